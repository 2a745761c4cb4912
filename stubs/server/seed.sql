-- Stand-in server (stubs/server): schema and sample data of its in-memory H2 database
-- (MySQL mode). Loaded anew for every StubServer instance.
-- Seed accounts: 13800138000 / 123456 (张伟, balance 200.00, chats with 王建国 and 客服),
--                13912345678 / 123456 (李娜, from_type 3: brought in by 王建国 for follow-up).

CREATE TABLE subject (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(50) NOT NULL,
    pid INT DEFAULT 0 NOT NULL,
    sort INT DEFAULT 0 NOT NULL
);

CREATE TABLE doctor (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(50) NOT NULL,
    tel VARCHAR(20),
    subject_id INT,
    hospital VARCHAR(100),
    class_name VARCHAR(50),
    pic_personal VARCHAR(200),
    content VARCHAR(1000),
    is_kf INT DEFAULT 0 NOT NULL,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

CREATE TABLE users (
    id INT AUTO_INCREMENT PRIMARY KEY,
    tel VARCHAR(20) NOT NULL UNIQUE,
    password VARCHAR(64) NOT NULL,
    nc VARCHAR(50),
    name VARCHAR(50),
    sex VARCHAR(2),
    pic VARCHAR(200),
    money DECIMAL(10, 2) DEFAULT 0 NOT NULL,
    from_type VARCHAR(4) DEFAULT '1' NOT NULL,
    doctor_id INT,
    token VARCHAR(64),
    client_id VARCHAR(64),
    push_token VARCHAR(200),
    push_type VARCHAR(4),
    mac VARCHAR(64),
    device VARCHAR(100),
    os VARCHAR(50),
    edition VARCHAR(20),
    last_login TIMESTAMP,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

CREATE TABLE patient (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT NOT NULL,
    name VARCHAR(50) NOT NULL,
    sex VARCHAR(2),
    age INT,
    tel VARCHAR(20),
    relation VARCHAR(20),
    pcode VARCHAR(30),
    pcode_type VARCHAR(4) DEFAULT '1' NOT NULL,
    address VARCHAR(200),
    is_default INT DEFAULT 0 NOT NULL
);

CREATE TABLE address (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT NOT NULL,
    name VARCHAR(50) NOT NULL,
    tel VARCHAR(20) NOT NULL,
    province VARCHAR(50),
    city VARCHAR(50),
    area VARCHAR(50),
    address VARCHAR(200) NOT NULL,
    is_default INT DEFAULT 0 NOT NULL
);

-- The ledger of every order the user pays for, whatever its kind; each area's own table takes the
-- same id (PayApi.newOrder). kind names the area that registered it (PayApi.kind).
-- pay_state: 0 unpaid, 1 paid, 2 refunded, 3 cancelled.
CREATE TABLE orders (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT NOT NULL,
    kind VARCHAR(20) NOT NULL,
    money DECIMAL(10, 2) NOT NULL,
    pay_state INT DEFAULT 0 NOT NULL,
    pay_way VARCHAR(10),
    date_pay TIMESTAMP,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

-- Money moving in or out of a balance: kind pay | refund | chongzhi | tixian; state 0 pending (a
-- top-up waiting for WeChat or Alipay), 1 done.
CREATE TABLE money_log (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT NOT NULL,
    kind VARCHAR(20) NOT NULL,
    money DECIMAL(10, 2) NOT NULL,
    order_id INT,
    pay_way VARCHAR(10),
    state INT DEFAULT 1 NOT NULL,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

CREATE TABLE sms_code (
    id INT AUTO_INCREMENT PRIMARY KEY,
    tel VARCHAR(20) NOT NULL,
    type INT NOT NULL,
    code VARCHAR(6) NOT NULL,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

CREATE TABLE banner (
    id INT AUTO_INCREMENT PRIMARY KEY,
    type_id VARCHAR(10) NOT NULL,
    title VARCHAR(100),
    pic VARCHAR(200),
    thelink VARCHAR(300),
    sort INT DEFAULT 0 NOT NULL
);

CREATE TABLE gonggao (
    id INT AUTO_INCREMENT PRIMARY KEY,
    title VARCHAR(200) NOT NULL,
    content VARCHAR(2000),
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

CREATE TABLE home_but (
    id INT AUTO_INCREMENT PRIMARY KEY,
    code VARCHAR(30) NOT NULL,
    name VARCHAR(30) NOT NULL,
    is_show INT DEFAULT 1 NOT NULL,
    sort INT DEFAULT 0 NOT NULL
);

CREATE TABLE news (
    id INT AUTO_INCREMENT PRIMARY KEY,
    type_id VARCHAR(10) NOT NULL,
    typename VARCHAR(50),
    title VARCHAR(200) NOT NULL,
    pic VARCHAR(200),
    content VARCHAR(4000),
    thelink VARCHAR(300),
    doctor_id INT,
    is_top INT DEFAULT 0 NOT NULL,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

-- One message between a user and a doctor; from_user 1 = sent by the user, 0 = by the doctor.
-- type as the app reads it: '0' text, '5' voice, '6' image, ...
CREATE TABLE chat_news (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT NOT NULL,
    doctor_id INT NOT NULL,
    patient_id INT,
    from_user INT NOT NULL,
    type VARCHAR(4) DEFAULT '0' NOT NULL,
    msg VARCHAR(4000),
    is_read INT DEFAULT 0 NOT NULL,
    sort_type VARCHAR(4) DEFAULT '1' NOT NULL,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

-- System messages; user_id NULL = to every user.
CREATE TABLE sys_message (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT,
    type_id VARCHAR(10) DEFAULT '1' NOT NULL,
    content VARCHAR(2000) NOT NULL,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

CREATE TABLE app_version (
    id INT AUTO_INCREMENT PRIMARY KEY,
    type VARCHAR(20) NOT NULL,
    source VARCHAR(4) NOT NULL,
    edition VARCHAR(20) NOT NULL,
    app_url VARCHAR(300) NOT NULL,
    explain VARCHAR(1000),
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

INSERT INTO subject (id, name, pid, sort) VALUES
    (1, '内科', 0, 1),
    (2, '外科', 0, 2),
    (3, '儿科', 0, 3),
    (4, '妇产科', 0, 4),
    (11, '心血管内科', 1, 1),
    (12, '消化内科', 1, 2),
    (21, '骨科', 2, 1);

INSERT INTO doctor (id, name, tel, subject_id, hospital, class_name, pic_personal, content, is_kf) VALUES
    (101, '王建国', '13600000101', 11, '市第一人民医院', '主任医师', 'd101.jpg', '从事心血管内科临床工作三十年，擅长高血压、冠心病的诊治。', 0),
    (102, '刘芳', '13600000102', 3, '市妇幼保健院', '副主任医师', 'd102.jpg', '擅长小儿呼吸道感染、哮喘及儿童生长发育评估。', 0),
    (103, '陈明', '13600000103', 12, '市中心医院', '主治医师', 'd103.jpg', '擅长胃炎、胃溃疡、肠易激综合征的诊治。', 0),
    (104, '赵静', '13600000104', 4, '市妇幼保健院', '主任医师', 'd104.jpg', '擅长孕期保健、高危妊娠管理。', 0),
    (611, '客服', '4008000611', NULL, NULL, NULL, '', '在线客服，工作时间 8:30-17:30。', 1);

INSERT INTO users (id, tel, password, nc, name, sex, money, from_type, doctor_id, date_add) VALUES
    (1, '13800138000', RAWTOHEX(HASH('SHA-256', '123456')), '小张', '张伟', '1', 200.00, '1', NULL, '2024-03-02 10:15:00'),
    (2, '13912345678', RAWTOHEX(HASH('SHA-256', '123456')), '', '李娜', '2', 0.00, '3', 101, '2024-04-18 16:40:00');

INSERT INTO patient (id, user_id, name, sex, age, tel, relation, pcode, pcode_type, is_default) VALUES
    (1, 1, '张伟', '1', 38, '13800138000', '本人', '110101198603150017', '1', 1),
    (2, 1, '张秀兰', '2', 66, '13800138001', '母亲', '110101195805200028', '1', 0),
    (3, 2, '李娜', '2', 45, '13912345678', '本人', '110101197902110046', '1', 1);

INSERT INTO address (id, user_id, name, tel, province, city, area, address, is_default) VALUES
    (1, 1, '张伟', '13800138000', '北京市', '北京市', '朝阳区', '建国路88号3单元502', 1),
    (2, 1, '张伟', '13800138000', '北京市', '北京市', '海淀区', '中关村大街27号公司前台', 0),
    (3, 2, '李娜', '13912345678', '上海市', '上海市', '浦东新区', '世纪大道100号', 1);

INSERT INTO money_log (user_id, kind, money, pay_way, state, date_add) VALUES
    (1, 'chongzhi', 200.00, '1', 1, '2024-03-05 10:00:00');

INSERT INTO banner (type_id, title, pic, thelink, sort) VALUES
    ('1', '春季流感预防指南', 'upload/banner/home1.png', 'html/shouye.html?news_id=1', 1),
    ('1', '名医在线问诊', 'upload/banner/home2.png', '', 2),
    ('1', '家庭医生签约服务', 'upload/banner/home3.png', '', 3),
    ('21', '药品满100元包邮', 'upload/banner/shop1.png', '', 1),
    ('21', '慢病用药长期处方', 'upload/banner/shop2.png', '', 2);

INSERT INTO gonggao (title, content, date_add) VALUES
    ('五一劳动节门诊安排', '5月1日至5月5日普通门诊正常开放，专家门诊请以预约页面为准。', '2024-04-25 09:00:00'),
    ('线上问诊服务升级', '图文咨询新增语音留言功能，医生回复更及时。', '2024-04-10 14:30:00'),
    ('关于防范电信诈骗的提醒', '平台不会以任何理由要求您转账，请注意保护个人信息。', '2024-03-20 08:00:00');

INSERT INTO home_but (code, name, is_show, sort) VALUES
    ('yueyuejy', '预约就医', 1, 1),
    ('zixun', '在线咨询', 1, 2),
    ('jiankangfuwu', '健康服务', 1, 3),
    ('private_doctor', '私人医生', 1, 4),
    ('huizhenfuw', '会诊服务', 1, 5),
    ('doctorgroup', '医生团队', 1, 6),
    ('shangcheng', '药品商城', 1, 7),
    ('ylzt', '医疗专题', 1, 8),
    ('tesefw', '特色服务', 1, 9),
    ('baoxian', '保险服务', 0, 10),
    ('xiaoxi', '消息中心', 1, 11);

INSERT INTO news (type_id, typename, title, pic, content, thelink, doctor_id, is_top, date_add) VALUES
    ('2', '健康讲堂', '高血压患者的日常饮食注意事项', 'upload/news/n1.jpg', '少盐少油，多吃蔬菜水果，每日食盐摄入不超过5克。', '', 101, 1, '2024-05-06 08:30:00'),
    ('2', '健康讲堂', '儿童春季常见呼吸道疾病的预防', 'upload/news/n2.jpg', '勤洗手、常通风，避免到人群密集场所。', '', 102, 1, '2024-05-03 10:00:00'),
    ('20', '医疗专题', '胃病三分治七分养', 'upload/news/n3.jpg', '规律进餐，避免辛辣刺激食物。', '', 103, 0, '2024-04-28 15:20:00'),
    ('1', '医生文章', '孕期体重管理', 'upload/news/n4.jpg', '孕期体重增长应根据孕前体重指数合理控制。', '', 104, 0, '2024-04-15 11:00:00');

INSERT INTO chat_news (user_id, doctor_id, patient_id, from_user, type, msg, is_read, sort_type, date_add) VALUES
    (1, 101, 1, 1, '0', '王医生您好，我最近血压在150/95左右，需要调整用药吗？', 1, '1', '2024-05-08 09:12:00'),
    (1, 101, 1, 0, '0', '您好，请连续测量一周早晚血压并记录。', 1, '1', '2024-05-08 09:30:00'),
    (1, 101, 1, 0, '0', '记录好后发给我，我再根据情况给您调整。', 0, '1', '2024-05-08 09:31:00'),
    (1, 611, NULL, 0, '0', '您好，您的药品订单已发货，请注意查收。', 0, '1', '2024-05-07 16:05:00'),
    (2, 101, 3, 0, '0', '李女士您好，术后复查结果已出，请按时复诊。', 0, '1', '2024-05-05 10:00:00');

INSERT INTO sys_message (user_id, type_id, content, date_add) VALUES
    (NULL, '1', '欢迎使用本平台，祝您身体健康！', '2024-03-01 08:00:00'),
    (1, '2', '您预约的王建国医生门诊（5月10日上午）已确认。', '2024-05-06 12:00:00'),
    (2, '2', '您的随访计划已由王建国医生创建。', '2024-04-18 16:45:00');

INSERT INTO app_version (type, source, edition, app_url, explain, date_add) VALUES
    ('android', '2', '5.5.5', 'download/patient-5.5.5.apk', '优化问诊体验，修复已知问题。', '2024-04-01 10:00:00');

-- Each area's tables and rows below, in its own section. A column that an area needs on another
-- area's table is added with ALTER TABLE in its own section. Seeded orders take ids from
-- issue*100 (e.g. 1200-1299 for appointments), with a row in orders of the same id.

-- ===== 10 Me =====

-- ===== end 10 =====

-- ===== 11 Doctors =====

-- ===== end 11 =====

-- ===== 12 Appointments and payment =====

-- ===== end 12 =====

-- ===== 13 Consultations =====

-- ===== end 13 =====

-- ===== 14 Chat =====

-- ===== end 14 =====

-- ===== 15 Huizhen =====

-- ===== end 15 =====

-- ===== 16 Private doctor and accompany =====

-- ===== end 16 =====

-- ===== 17 Special exams and surgery =====

-- ===== end 17 =====

-- ===== 18 Medicine mall =====

-- The mall's medicines. cfy_type is the category as the app numbers it (and sends as type):
-- 1 处方 prescription, 2 非处方, 3 药妆, 4 医疗器材. py = initial of the name's pinyin (the letter bar);
-- stock = units in store; is_hot = shown on the mall home; rp_type = its kind on a doctor's
-- prescription (2 散剂/西药, 3 中成药). Pictures: main_img, and '#'-joined broad_img (the banner)
-- and detail_img.
CREATE TABLE medicine (
    id INT AUTO_INCREMENT PRIMARY KEY,
    medicinal_name VARCHAR(100) NOT NULL,
    py VARCHAR(1) NOT NULL,
    cfy_type VARCHAR(2) NOT NULL,
    medicinal_spec VARCHAR(50),
    package_unit VARCHAR(10),
    basic_unit VARCHAR(10),
    rp_type VARCHAR(2) DEFAULT '2' NOT NULL,
    retail_price DECIMAL(10, 2) NOT NULL,
    stock INT DEFAULT 0 NOT NULL,
    sale INT DEFAULT 0 NOT NULL,
    is_hot INT DEFAULT 0 NOT NULL,
    manufacturer_name VARCHAR(100),
    main_img VARCHAR(200),
    broad_img VARCHAR(600),
    detail_img VARCHAR(600)
);

-- A reviewer's stars (starts, 1-5) and words on a medicine of one of the orders.
CREATE TABLE medicine_review (
    id INT AUTO_INCREMENT PRIMARY KEY,
    medicinal_id INT NOT NULL,
    order_id INT NOT NULL,
    user_id INT NOT NULL,
    starts DECIMAL(2, 1) NOT NULL,
    content VARCHAR(1000),
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

-- Couriers and their fees: df 1 = the receiver pays (到付); otherwise pyprice to the remote
-- provinces listed in pydq, bsprice within 北京, wdprice elsewhere.
CREATE TABLE courier (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(50) NOT NULL,
    df VARCHAR(2) DEFAULT '0' NOT NULL,
    bsprice DECIMAL(10, 2) DEFAULT 0 NOT NULL,
    wdprice DECIMAL(10, 2) DEFAULT 0 NOT NULL,
    pydq VARCHAR(300) DEFAULT '' NOT NULL,
    pyprice DECIMAL(10, 2) DEFAULT 0 NOT NULL,
    state VARCHAR(2) DEFAULT '1' NOT NULL,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

-- Each user's cart: one line per medicine, unit_price taken from the medicine when added. Lines
-- with a cf_num came from a doctor's prescription (the cart's yz lines).
CREATE TABLE cart (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT NOT NULL,
    medicinal_id INT NOT NULL,
    num INT NOT NULL,
    unit_price DECIMAL(10, 2) NOT NULL,
    type VARCHAR(4),
    cf_num VARCHAR(40),
    add_time TIMESTAMP DEFAULT LOCALTIMESTAMP
);

-- Medicine orders (the ledger's kind 'medicine', same id as in orders). state as the medicine
-- order list reads it: 2 unpaid, 7 paid and waiting for the prescription review (cf 1), 3 paid
-- and not shipped, 5 shipped, 9 received, 11 reviewed, 0 cancelled, 8 refunded. type_id 1 = from
-- the mall (paid as type 8). price = goods_price + kdfy (courier) + fwf (service fee, way 1).
-- cf 1 = holds prescription medicines; diagnosis, yyhis, pic (JSON list of stored pictures) come
-- with them from 需求登记.
CREATE TABLE medicine_order (
    id INT PRIMARY KEY,
    user_id INT NOT NULL,
    type_id VARCHAR(2) DEFAULT '1' NOT NULL,
    state VARCHAR(2) DEFAULT '2' NOT NULL,
    cf VARCHAR(1) DEFAULT '0' NOT NULL,
    contact VARCHAR(50) NOT NULL,
    tel VARCHAR(20) NOT NULL,
    province VARCHAR(50),
    city VARCHAR(50),
    area VARCHAR(50),
    address VARCHAR(200) NOT NULL,
    way VARCHAR(2),
    patient_id INT,
    patient_name VARCHAR(50),
    doctor_id INT,
    diagnosis VARCHAR(1000),
    yyhis VARCHAR(20),
    pic VARCHAR(2000),
    bz VARCHAR(500),
    kdgs INT,
    kdfy DECIMAL(10, 2) DEFAULT 0 NOT NULL,
    fwf DECIMAL(10, 2) DEFAULT 0 NOT NULL,
    goods_price DECIMAL(10, 2) NOT NULL,
    price DECIMAL(10, 2) NOT NULL,
    total_num INT NOT NULL,
    add_time TIMESTAMP DEFAULT LOCALTIMESTAMP
);

-- The lines of a medicine order, as they were when ordered; med_state 1 = reviewed.
CREATE TABLE medicine_order_line (
    id INT AUTO_INCREMENT PRIMARY KEY,
    order_id INT NOT NULL,
    medicinal_id INT NOT NULL,
    medicinal_name VARCHAR(100) NOT NULL,
    medicinal_spec VARCHAR(50),
    basic_unit VARCHAR(10),
    main_img VARCHAR(200),
    cfy_type VARCHAR(2),
    unit_price DECIMAL(10, 2) NOT NULL,
    num INT NOT NULL,
    med_state INT DEFAULT 0 NOT NULL
);

INSERT INTO medicine (id, medicinal_name, py, cfy_type, medicinal_spec, package_unit, basic_unit, rp_type, retail_price, stock, sale, is_hot, manufacturer_name, main_img, broad_img, detail_img) VALUES
    (1, '阿莫西林胶囊', 'A', '1', '0.25g*24粒', '盒', '盒', '2', 15.80, 200, 320, 1, '华北制药', 'upload/medicine/type1.png', 'upload/medicine/type1.png#upload/medicine/detail.png', 'upload/medicine/detail.png#upload/medicine/detail.png'),
    (2, '硝苯地平控释片', 'X', '1', '30mg*7片', '盒', '盒', '2', 32.50, 120, 210, 0, '拜耳医药', 'upload/medicine/type1.png', 'upload/medicine/type1.png', 'upload/medicine/detail.png'),
    (3, '二甲双胍缓释片', 'E', '1', '0.5g*30片', '盒', '盒', '2', 28.00, 150, 180, 0, '中美施贵宝', 'upload/medicine/type1.png', 'upload/medicine/type1.png', 'upload/medicine/detail.png'),
    (4, '头孢克肟分散片', 'T', '1', '50mg*12片', '盒', '盒', '2', 36.00, 80, 95, 0, '白云山制药', 'upload/medicine/type1.png', 'upload/medicine/type1.png', 'upload/medicine/detail.png'),
    (5, '奥美拉唑肠溶胶囊', 'A', '1', '20mg*14粒', '盒', '盒', '2', 24.60, 90, 140, 0, '阿斯利康', 'upload/medicine/type1.png', 'upload/medicine/type1.png', 'upload/medicine/detail.png'),
    (6, '布洛芬缓释胶囊', 'B', '2', '0.3g*20粒', '盒', '盒', '2', 18.50, 300, 560, 1, '中美史克', 'upload/medicine/type2.png', 'upload/medicine/type2.png#upload/medicine/detail.png', 'upload/medicine/detail.png'),
    (7, '板蓝根颗粒', 'B', '2', '10g*20袋', '盒', '盒', '3', 12.00, 260, 430, 1, '白云山和记黄埔', 'upload/medicine/type2.png', 'upload/medicine/type2.png', 'upload/medicine/detail.png'),
    (8, '维生素C泡腾片', 'W', '2', '1g*10片', '支', '支', '2', 9.90, 180, 150, 0, '拜耳医药', 'upload/medicine/type2.png', 'upload/medicine/type2.png', 'upload/medicine/detail.png'),
    (9, '感冒灵颗粒', 'G', '2', '10g*9袋', '盒', '盒', '3', 14.50, 220, 380, 0, '华润三九', 'upload/medicine/type2.png', 'upload/medicine/type2.png', 'upload/medicine/detail.png'),
    (10, '复方甘草片', 'F', '2', '100片', '瓶', '瓶', '2', 6.80, 140, 90, 0, '北京双鹤', 'upload/medicine/type2.png', 'upload/medicine/type2.png', 'upload/medicine/detail.png'),
    (11, '蒙脱石散', 'M', '2', '3g*10袋', '盒', '盒', '2', 16.00, 160, 120, 0, '博福-益普生', 'upload/medicine/type2.png', 'upload/medicine/type2.png', 'upload/medicine/detail.png'),
    (12, '医用修复面膜', 'Y', '3', '25g*5片', '盒', '盒', '2', 68.00, 60, 45, 0, '敷尔佳', 'upload/medicine/type3.png', 'upload/medicine/type3.png', 'upload/medicine/detail.png'),
    (13, '维生素E乳', 'W', '3', '100ml', '瓶', '瓶', '2', 15.00, 75, 60, 0, '上海家化', 'upload/medicine/type3.png', 'upload/medicine/type3.png', 'upload/medicine/detail.png'),
    (14, '电子血压计', 'D', '4', '上臂式', '台', '台', '2', 199.00, 30, 25, 1, '欧姆龙', 'upload/medicine/type4.png', 'upload/medicine/type4.png', 'upload/medicine/detail.png'),
    (15, '医用外科口罩', 'Y', '4', '10只', '包', '包', '2', 8.50, 500, 800, 0, '稳健医疗', 'upload/medicine/type4.png', 'upload/medicine/type4.png', 'upload/medicine/detail.png');

INSERT INTO courier (id, name, df, bsprice, wdprice, pydq, pyprice) VALUES
    (1, '顺丰速运', '0', 12.00, 18.00, '新疆,西藏,青海', 30.00),
    (2, '中通快递', '0', 8.00, 10.00, '新疆,西藏', 20.00),
    (3, '德邦快递（到付）', '1', 0, 0, '', 0);

INSERT INTO orders (id, user_id, kind, money, pay_state, pay_way, date_pay, date_add) VALUES
    (1800, 1, 'medicine', 38.50, 1, '5', '2024-04-12 09:20:00', '2024-04-12 09:18:00'),
    (1801, 2, 'medicine', 44.50, 1, '5', '2024-04-20 15:02:00', '2024-04-20 15:00:00');

INSERT INTO medicine_order (id, user_id, state, cf, contact, tel, province, city, area, address, way, kdgs, kdfy, goods_price, price, total_num, add_time) VALUES
    (1800, 1, '11', '0', '张伟', '13800138000', '北京市', '北京市', '朝阳区', '建国路88号3单元502', '2', 2, 8.00, 30.50, 38.50, 2, '2024-04-12 09:18:00'),
    (1801, 2, '11', '0', '李娜', '13912345678', '上海市', '上海市', '浦东新区', '世纪大道100号', '2', 2, 10.00, 34.50, 44.50, 2, '2024-04-20 15:00:00');

INSERT INTO medicine_order_line (order_id, medicinal_id, medicinal_name, medicinal_spec, basic_unit, main_img, cfy_type, unit_price, num, med_state) VALUES
    (1800, 6, '布洛芬缓释胶囊', '0.3g*20粒', '盒', 'upload/medicine/type2.png', '2', 18.50, 1, 1),
    (1800, 7, '板蓝根颗粒', '10g*20袋', '盒', 'upload/medicine/type2.png', '2', 12.00, 1, 1),
    (1801, 6, '布洛芬缓释胶囊', '0.3g*20粒', '盒', 'upload/medicine/type2.png', '2', 18.50, 1, 1),
    (1801, 11, '蒙脱石散', '3g*10袋', '盒', 'upload/medicine/type2.png', '2', 16.00, 1, 0);

INSERT INTO medicine_review (medicinal_id, order_id, user_id, starts, content, date_add) VALUES
    (6, 1800, 1, 5.0, '退烧效果很好，发货也快。', '2024-04-15 20:10:00'),
    (7, 1800, 1, 4.0, '家里常备，包装完好。', '2024-04-15 20:12:00'),
    (6, 1801, 2, 4.5, '缓释的，一天两次，比较方便。', '2024-04-23 08:45:00');

-- The notice PayMentActivity shows before a medicine order is paid (zf/getwxts).
INSERT INTO news (type_id, typename, title, content, date_add) VALUES
    ('wxts', '支付须知', '购药订单支付须知', '处方药须经药师审核后发货；未发货的订单可申请退款，款项退回余额。', '2024-03-01 08:00:00');

-- ===== end 18 =====

-- ===== 19 Medicine orders and delivery =====

-- ===== end 19 =====

-- ===== 20 Records, questionnaires, lectures =====

-- ===== end 20 =====

-- ===== 21 Push and doctor side =====

-- ===== end 21 =====

-- ===== 22 Calls =====

-- ===== end 22 =====

-- New orders are numbered after every seeded one.
ALTER TABLE orders ALTER COLUMN id RESTART WITH 100000;
