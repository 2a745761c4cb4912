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
-- chat_news (the messages, above) gains: state '1' shown, '3' recalled by its sender; voice_len =
-- seconds of a voice note (type '5'); del_user 1 = deleted from the user's view; med = a
-- prescription card (type '4') as the app reads it, {med[], dia{}}. Other types: '1' case record
-- ('#'-joined), '6' picture (msg = its path), '7' phone call and '8' video call records.
ALTER TABLE chat_news ADD COLUMN state VARCHAR(4) DEFAULT '1' NOT NULL;
ALTER TABLE chat_news ADD COLUMN voice_len INT DEFAULT 0 NOT NULL;
ALTER TABLE chat_news ADD COLUMN del_user INT DEFAULT 0 NOT NULL;
ALTER TABLE chat_news ADD COLUMN med VARCHAR(4000);

-- The replies left in a user's conversation with a doctor (chat/getUserNumber num): a paid
-- consultation adds to num (ChatApi.addCount), each answer of the doctor takes one.
-- sort_type as the app sends it: '1' consultation, '4' health plan.
CREATE TABLE chat_count (
    user_id INT NOT NULL,
    doctor_id INT NOT NULL,
    sort_type VARCHAR(4) DEFAULT '1' NOT NULL,
    num INT DEFAULT 0 NOT NULL,
    PRIMARY KEY (user_id, doctor_id, sort_type)
);

-- What buying more replies from the chat (chat/add) gives and costs, per doctor.
CREATE TABLE chat_price (
    doctor_id INT NOT NULL,
    sort_type VARCHAR(4) NOT NULL,
    num INT NOT NULL,
    price DECIMAL(10, 2) NOT NULL,
    PRIMARY KEY (doctor_id, sort_type)
);

-- Orders of more replies (kind 'chatcount' in orders, same id); state 0 unpaid, 1 paid,
-- 2 refunded, 3 cancelled.
CREATE TABLE chat_buy (
    id INT PRIMARY KEY,
    user_id INT NOT NULL,
    doctor_id INT NOT NULL,
    patient_id INT,
    sort_type VARCHAR(4) NOT NULL,
    num INT NOT NULL,
    state INT DEFAULT 0 NOT NULL,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

INSERT INTO chat_price (doctor_id, sort_type, num, price) VALUES
    (101, '1', 5, 30.00),
    (101, '4', 5, 50.00),
    (102, '1', 5, 25.00),
    (103, '1', 5, 20.00),
    (104, '1', 5, 30.00);

-- 张伟 bought 5 replies of 王建国 (3 left); 李娜 has 2 left in her follow-up chat with him.
INSERT INTO orders (id, user_id, kind, money, pay_state, pay_way, date_pay, date_add) VALUES
    (1400, 1, 'chatcount', 30.00, 1, '5', '2024-04-09 19:00:00', '2024-04-09 18:58:00');
INSERT INTO chat_buy (id, user_id, doctor_id, patient_id, sort_type, num, state, date_add) VALUES
    (1400, 1, 101, 1, '1', 5, 1, '2024-04-09 18:58:00');
INSERT INTO chat_count (user_id, doctor_id, sort_type, num) VALUES
    (1, 101, '1', 3),
    (2, 101, '1', 2);

-- 张伟's earlier history with 王建国: twenty daily readings, then a case record, a phone call, a
-- prescription and a picture; his question to the service before its answer.
INSERT INTO chat_news (user_id, doctor_id, patient_id, from_user, type, msg, is_read, sort_type, date_add)
    SELECT 1, 101, 1, 1, '0', CONCAT('4月', 9 + "X", '日血压 ', 140 - "X", '/', 92 - MOD("X", 5)), 1, '1',
        DATEADD('DAY', "X", TIMESTAMP '2024-04-09 20:00:00') FROM SYSTEM_RANGE(1, 20);
INSERT INTO chat_news (user_id, doctor_id, patient_id, from_user, type, msg, is_read, sort_type, voice_len, med, date_add) VALUES
    (1, 101, 1, 1, '1', '张伟#男#38#13800138000#110101198603150017#2024-05-06#头晕，血压150/95#服用硝苯地平缓释片每日一次', 1, '1', 0, NULL, '2024-05-06 10:00:00'),
    (1, 101, 1, 0, '7', '语音通话 时长 06:20', 1, '1', 0, NULL, '2024-05-06 10:30:00'),
    (1, 101, 1, 0, '4', '处方', 1, '1', 0, '{"med":[{"medicinal_id":"301","medicinal_name":"苯磺酸氨氯地平片","manu_name":"辉瑞制药","medicinal_spec":"5mg*7片","medicinal_usage":"口服","medicinal_dose":"5","medicinal_dose_unit":"mg","medicinal_frequency":"每日一次","num":"2","count_unit":"盒","rp_type":"1","bz":"早饭后服用"}],"dia":{"cf_num":"CF1400001","diagnose":"原发性高血压","price":"56.00","pic_sign":"upload/chat/bp_chart.png"}}', '2024-05-06 10:40:00'),
    (1, 101, 1, 0, '6', 'upload/chat/bp_chart.png', 1, '1', 0, NULL, '2024-05-06 10:45:00'),
    (1, 611, NULL, 1, '0', '请问我的药品订单什么时候发货？', 1, '1', 0, NULL, '2024-05-07 15:50:00');

-- The payment notice that the payment screen shows (zf/getwxts) when buying more replies.
INSERT INTO news (type_id, typename, title, content, date_add) VALUES
    ('wxts', '温馨提示', '支付温馨提示', '付款后如需退款，请在订单详情中申请，款项将退回账户余额。', '2024-03-01 08:00:00');

-- ===== end 14 =====

-- ===== 15 Huizhen =====

-- ===== end 15 =====

-- ===== 16 Private doctor and accompany =====

-- ===== end 16 =====

-- ===== 17 Special exams and surgery =====

-- ===== end 17 =====

-- ===== 18 Medicine mall =====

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
