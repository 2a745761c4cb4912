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

-- What each doctor offers and its price (section 11 owns these columns; the flags are 1 = offered):
-- memos the introduction, content the speciality, date_work the visiting times as shown
-- ('电话预约' = phone booking only), czdd the visiting place, doctor_line 1 = online now;
-- menzhen_num outpatient booking, ghfy / ghfy_fz first-visit / return-visit fee, cz_zk / fz_zk
-- their discounts; telgation video consultation ('1'), shipin_num video slots bookable,
-- video_price per video_minutes; yinpin_state voice, voice_price; tel_num phone appointment,
-- tel_price per tel_minutes; twzx_state picture-text, twzx_price for twzx_count questions;
-- health_state health services (priced by the video, voice and picture-text prices);
-- type_persondoc private doctor ('1').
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
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP,
    memos VARCHAR(2000),
    date_work VARCHAR(100),
    czdd VARCHAR(100),
    doctor_line INT DEFAULT 0 NOT NULL,
    menzhen_num INT DEFAULT 0 NOT NULL,
    ghfy DECIMAL(10, 2) DEFAULT 0 NOT NULL,
    ghfy_fz DECIMAL(10, 2) DEFAULT 0 NOT NULL,
    cz_zk DECIMAL(10, 2) DEFAULT 0 NOT NULL,
    fz_zk DECIMAL(10, 2) DEFAULT 0 NOT NULL,
    telgation VARCHAR(2) DEFAULT '0' NOT NULL,
    shipin_num INT DEFAULT 0 NOT NULL,
    video_price DECIMAL(10, 2) DEFAULT 0 NOT NULL,
    video_minutes INT DEFAULT 0 NOT NULL,
    yinpin_state INT DEFAULT 0 NOT NULL,
    voice_price DECIMAL(10, 2) DEFAULT 0 NOT NULL,
    tel_num INT DEFAULT 0 NOT NULL,
    tel_price DECIMAL(10, 2) DEFAULT 0 NOT NULL,
    tel_minutes INT DEFAULT 0 NOT NULL,
    twzx_state INT DEFAULT 0 NOT NULL,
    twzx_price DECIMAL(10, 2) DEFAULT 0 NOT NULL,
    twzx_count INT DEFAULT 0 NOT NULL,
    health_state INT DEFAULT 0 NOT NULL,
    type_persondoc VARCHAR(2) DEFAULT '0' NOT NULL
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

INSERT INTO doctor (id, name, tel, subject_id, hospital, class_name, pic_personal, content, is_kf,
        memos, date_work, czdd, doctor_line, menzhen_num, ghfy, ghfy_fz, cz_zk, fz_zk,
        telgation, shipin_num, video_price, video_minutes, yinpin_state, voice_price,
        tel_num, tel_price, tel_minutes, twzx_state, twzx_price, twzx_count, health_state, type_persondoc) VALUES
    (101, '王建国', '13600000101', 11, '市第一人民医院', '主任医师', 'd101.png', '从事心血管内科临床工作三十年，擅长高血压、冠心病的诊治。', 0,
        '王建国，医学博士，市第一人民医院心血管内科主任，曾赴北京阜外医院进修冠脉介入治疗。', '周一上午、周四下午', '市第一人民医院门诊楼3楼', 1, 1, 50.00, 30.00, 0, 0,
        '1', 1, 80.00, 15, 1, 60.00, 1, 40.00, 10, 1, 30.00, 5, 1, '1'),
    (102, '刘芳', '13600000102', 3, '市妇幼保健院', '副主任医师', 'd102.png', '擅长小儿呼吸道感染、哮喘及儿童生长发育评估。', 0,
        '刘芳，儿科副主任医师，从事儿科临床工作二十年。', '周二上午、周五上午', '市妇幼保健院儿科门诊', 1, 1, 30.00, 20.00, 0, 0,
        '1', 0, 60.00, 15, 0, 0, 0, 0, 0, 1, 20.00, 3, 0, '0'),
    (103, '陈明', '13600000103', 12, '市中心医院', '主治医师', 'd103.png', '擅长胃炎、胃溃疡、肠易激综合征的诊治。', 0,
        '陈明，消化内科主治医师，熟练开展胃肠镜检查。', '周三下午', '市中心医院消化内科门诊', 0, 1, 25.00, 15.00, 5.00, 0,
        '0', 0, 0, 0, 1, 40.00, 1, 30.00, 10, 1, 25.00, 3, 1, '0'),
    (104, '赵静', '13600000104', 4, '市妇幼保健院', '主任医师', 'd104.png', '擅长孕期保健、高危妊娠管理。', 0,
        '赵静，妇产科主任医师，从事产科临床工作二十五年。', '周一下午、周三上午', '市妇幼保健院产科门诊', 1, 0, 40.00, 25.00, 0, 0,
        '1', 1, 70.00, 20, 0, 0, 0, 0, 0, 1, 35.00, 5, 1, '0'),
    (611, '客服', '4008000611', NULL, NULL, NULL, '', '在线客服，工作时间 8:30-17:30。', 1,
        NULL, NULL, NULL, 1, 0, 0, 0, 0, 0, '0', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, '0');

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
-- the section's number times 100 (e.g. 1200-1299 for appointments, section 12), with a row in orders of the same id.

-- ===== 10 Me =====
-- The profile fields of SettingActivity (my/set, my/up) that the account table lacks, and a newer
-- release than the app's 5.5.5 for the version check.
ALTER TABLE users ADD COLUMN work VARCHAR(50);
ALTER TABLE users ADD COLUMN address VARCHAR(200);
UPDATE users SET work = '工程师', address = '北京市北京市朝阳区' WHERE id = 1;
UPDATE users SET work = '教师', address = '上海市上海市浦东新区' WHERE id = 2;

INSERT INTO app_version (type, source, edition, app_url, explain, date_add) VALUES
    ('android', '2', '5.5.6', 'download/patient-5.5.6.apk', '新增就诊人管理，支持更换绑定手机号。', '2024-05-10 10:00:00');
-- ===== end 10 =====

-- ===== 11 Doctors =====

-- More doctors, several per subject (105-110).
INSERT INTO doctor (id, name, tel, subject_id, hospital, class_name, pic_personal, content, is_kf,
        memos, date_work, czdd, doctor_line, menzhen_num, ghfy, ghfy_fz, cz_zk, fz_zk,
        telgation, shipin_num, video_price, video_minutes, yinpin_state, voice_price,
        tel_num, tel_price, tel_minutes, twzx_state, twzx_price, twzx_count, health_state, type_persondoc) VALUES
    (105, '孙立', '13600000105', 21, '市第一人民医院', '副主任医师', 'd105.png', '擅长骨折创伤、颈腰椎病的诊治。', 0,
        '孙立，骨科副主任医师，擅长关节镜微创手术。', '周二下午、周六上午', '市第一人民医院骨科门诊', 0, 1, 35.00, 20.00, 0, 0,
        '0', 0, 0, 0, 0, 0, 0, 0, 0, 1, 20.00, 3, 0, '0'),
    (106, '周敏', '13600000106', 2, '市中心医院', '主治医师', 'd106.png', '擅长甲状腺、乳腺疾病及下肢静脉曲张的手术治疗。', 0,
        '周敏，普外科主治医师。', '周四上午', '市中心医院外科门诊', 0, 1, 20.00, 15.00, 0, 0,
        '0', 0, 0, 0, 0, 0, 1, 25.00, 10, 0, 0, 0, 0, '0'),
    (107, '吴涛', '13600000107', 11, '市中心医院', '副主任医师', 'd107.png', '擅长心律失常、心力衰竭的诊治。', 0,
        '吴涛，心血管内科副主任医师，心脏电生理专业。', '周五下午', '市中心医院心内科门诊', 1, 1, 35.00, 20.00, 0, 5.00,
        '1', 1, 60.00, 15, 1, 50.00, 0, 0, 0, 1, 25.00, 5, 1, '0'),
    (108, '郑雪', '13600000108', 3, '市妇幼保健院', '主治医师', 'd108.png', '擅长新生儿黄疸、小儿腹泻的诊治。', 0,
        '郑雪，儿科主治医师，新生儿专业。', '周三上午、周日上午', '市妇幼保健院儿科门诊', 0, 1, 20.00, 15.00, 0, 0,
        '0', 0, 0, 0, 0, 0, 0, 0, 0, 1, 15.00, 3, 0, '0'),
    (109, '黄磊', '13600000109', 12, '市第一人民医院', '主任医师', 'd109.png', '擅长消化道早癌筛查及内镜诊治。', 0,
        '黄磊，消化内科主任医师，只接受电话预约。', '电话预约', '', 0, 0, 0, 0, 0, 0,
        '0', 0, 0, 0, 0, 0, 1, 50.00, 15, 0, 0, 0, 0, '0'),
    (110, '林慧', '13600000110', 4, '市第一人民医院', '副主任医师', 'd110.png', '擅长月经不调、更年期综合征的诊治。', 0,
        '林慧，妇科副主任医师。', '周二上午', '市第一人民医院妇科门诊', 1, 1, 30.00, 20.00, 0, 0,
        '1', 1, 50.00, 15, 1, 40.00, 0, 0, 0, 1, 20.00, 3, 1, '0');

-- Visiting schedule, week by week: type_id 1 outpatient, 2 video; weekday 1 (Monday) .. 7;
-- slot 1 morning, 2 afternoon, 3 evening; num = places left.
CREATE TABLE doctor_schedule (
    id INT AUTO_INCREMENT PRIMARY KEY,
    doctor_id INT NOT NULL,
    type_id INT NOT NULL,
    weekday INT NOT NULL,
    slot INT NOT NULL,
    num INT DEFAULT 0 NOT NULL,
    address VARCHAR(100)
);

INSERT INTO doctor_schedule (doctor_id, type_id, weekday, slot, num, address) VALUES
    (101, 1, 1, 1, 8, '市第一人民医院门诊楼3楼'),
    (101, 1, 4, 2, 5, '市第一人民医院门诊楼3楼'),
    (102, 1, 2, 1, 10, '市妇幼保健院儿科门诊'),
    (102, 1, 5, 1, 6, '市妇幼保健院儿科门诊'),
    (103, 1, 3, 2, 8, '市中心医院消化内科门诊'),
    (104, 1, 1, 2, 0, '市妇幼保健院产科门诊'),
    (104, 1, 3, 1, 0, '市妇幼保健院产科门诊'),
    (105, 1, 2, 2, 6, '市第一人民医院骨科门诊'),
    (105, 1, 6, 1, 4, '市第一人民医院骨科门诊'),
    (106, 1, 4, 1, 8, '市中心医院外科门诊'),
    (107, 1, 5, 2, 6, '市中心医院心内科门诊'),
    (108, 1, 3, 1, 10, '市妇幼保健院儿科门诊'),
    (108, 1, 7, 1, 5, '市妇幼保健院儿科门诊'),
    (110, 1, 2, 1, 6, '市第一人民医院妇科门诊'),
    (101, 2, 3, 3, 4, '视频问诊'),
    (104, 2, 6, 2, 3, '视频问诊'),
    (107, 2, 2, 3, 4, '视频问诊'),
    (110, 2, 4, 3, 2, '视频问诊');

-- Doctor teams (医生集团, and the 专家团队 rows of the department list) and their members.
CREATE TABLE team (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(50) NOT NULL,
    subject_id INT,
    pic VARCHAR(200),
    memos VARCHAR(1000),
    sort INT DEFAULT 0 NOT NULL
);

CREATE TABLE team_doctor (
    team_id INT NOT NULL,
    doctor_id INT NOT NULL,
    sort INT DEFAULT 0 NOT NULL
);

INSERT INTO team (id, name, subject_id, pic, memos, sort) VALUES
    (1, '心血管病诊疗团队', 11, 'upload/team/t1.png', '由王建国主任领衔，提供高血压、冠心病的规范诊疗与长期随访。', 1),
    (2, '儿童健康成长团队', 3, 'upload/team/t2.png', '关注儿童呼吸系统疾病与生长发育，提供从新生儿到青少年的全程健康管理。', 2),
    (3, '女性健康团队', 4, 'upload/team/t3.png', '为女性提供孕期保健、妇科疾病诊治与更年期健康管理。', 3);

INSERT INTO team_doctor (team_id, doctor_id, sort) VALUES
    (1, 101, 1), (1, 107, 2),
    (2, 102, 1), (2, 108, 2),
    (3, 104, 1), (3, 110, 2);

-- Doctors a user follows (关注).
CREATE TABLE doctor_gz (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT NOT NULL,
    doctor_id INT NOT NULL,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

INSERT INTO doctor_gz (user_id, doctor_id, date_add) VALUES
    (1, 101, '2024-04-02 09:00:00'),
    (1, 102, '2024-04-20 15:30:00');

-- Messages left to a doctor (留言) and the doctor's answers, shown on the doctor's page.
CREATE TABLE zx_question (
    id INT AUTO_INCREMENT PRIMARY KEY,
    doctor_id INT NOT NULL,
    user_id INT,
    patient_name VARCHAR(50),
    question VARCHAR(2000) NOT NULL,
    answer VARCHAR(2000),
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP,
    date_answer TIMESTAMP
);

INSERT INTO zx_question (doctor_id, user_id, patient_name, question, answer, date_add, date_answer) VALUES
    (101, 1, '张伟', '降压药需要长期吃吗？血压正常了能不能停药？', '高血压需要长期管理，血压正常是药物控制的结果，请勿自行停药。', '2024-04-12 20:10:00', '2024-04-13 08:45:00'),
    (101, 2, '李娜', '早上起床头晕，是不是血压低？', '建议起床前先测量血压并记录，复诊时带上记录。', '2024-05-02 07:30:00', '2024-05-02 12:00:00'),
    (102, 1, '张秀兰', '孩子咳嗽一周了，需要做什么检查？', NULL, '2024-05-06 21:00:00', NULL);

-- The doctors' own health lectures (健康讲堂 on the doctor's page: news type 1).
INSERT INTO news (type_id, typename, title, pic, content, thelink, doctor_id, is_top, date_add) VALUES
    ('1', '健康讲堂', '高血压患者如何科学服药', '', '按时按量服药，不要随意停药或换药。', '', 101, 0, '2024-05-04 09:00:00'),
    ('1', '健康讲堂', '冠心病的早期信号', '', '活动后胸闷、胸痛要及时就医。', '', 101, 0, '2024-04-21 09:00:00');

-- ===== end 11 =====

-- ===== 12 Appointments and payment =====

-- More times in the doctors' weekly schedule (section 11): a second video evening and the phone
-- visits (type_id 18) of the doctors who take them.
INSERT INTO doctor_schedule (doctor_id, type_id, weekday, slot, num, address) VALUES
    (101, 2, 6, 2, 4, '视频问诊'),
    (101, 18, 2, 2, 6, '电话问诊'),
    (101, 18, 5, 2, 6, '电话问诊'),
    (103, 18, 4, 1, 5, '电话问诊');

-- A booked visit (预约), with the same id as its row in orders (kind 'plan').
-- type_id 1 outpatient, 2 video, 3 voice, 11 surgery, 18 phone; plan_type 1 at the clinic,
-- 2 online; dtype 1 first visit, 2 return visit. company_id: the doctor_schedule row booked.
-- state: 1 unpaid, 5 paid (waiting), 14 in service, 3 done, 6 refunded, 9 cancelled, 12 appealed,
-- 13 rejected. hang_type 2: the visit did not take place as booked, the user may appeal.
-- jzh: the queue number given on payment. files: stored pictures (upload/...) joined by '#'.
CREATE TABLE plan (
    id INT PRIMARY KEY,
    user_id INT NOT NULL,
    doctor_id INT NOT NULL,
    patient_id INT NOT NULL,
    type_id VARCHAR(4) NOT NULL,
    plan_type VARCHAR(4) NOT NULL,
    dtype VARCHAR(4) DEFAULT '1' NOT NULL,
    state INT DEFAULT 1 NOT NULL,
    hang_type VARCHAR(4) DEFAULT '1' NOT NULL,
    date_plan VARCHAR(50) NOT NULL,
    company_id INT,
    count INT DEFAULT 1 NOT NULL,
    time_slot INT DEFAULT 0 NOT NULL,
    video_default INT DEFAULT 1 NOT NULL,
    ghfy DECIMAL(10, 2) NOT NULL,
    content VARCHAR(4000),
    files VARCHAR(4000),
    jzh VARCHAR(10),
    code_pic VARCHAR(200),
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

-- A phone appointment request (TelyyActivity): the doctor's assistant calls back.
CREATE TABLE plan_phone (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT NOT NULL,
    doctor_id INT NOT NULL,
    name VARCHAR(50) NOT NULL,
    tel VARCHAR(20) NOT NULL,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

INSERT INTO orders (id, user_id, kind, money, pay_state, pay_way, date_pay, date_add) VALUES
    (1200, 1, 'plan', 50.00, 0, NULL, NULL, '2024-05-12 09:00:00'),
    (1201, 1, 'plan', 80.00, 0, NULL, NULL, '2024-05-12 09:30:00'),
    (1202, 1, 'plan', 15.00, 1, '5', '2024-05-10 10:05:00', '2024-05-10 10:00:00'),
    (1203, 1, 'plan', 80.00, 1, '5', '2024-05-11 20:05:00', '2024-05-11 20:00:00'),
    (1204, 1, 'plan', 80.00, 1, '5', '2024-05-08 19:00:00', '2024-05-08 18:50:00'),
    (1205, 1, 'plan', 50.00, 1, '5', '2024-05-08 19:30:00', '2024-05-08 19:20:00'),
    (1206, 1, 'plan', 30.00, 1, '5', '2024-04-20 08:05:00', '2024-04-20 08:00:00'),
    (1207, 1, 'plan', 15.00, 1, '5', '2024-04-22 08:05:00', '2024-04-22 08:00:00'),
    (1208, 1, 'plan', 50.00, 2, '5', '2024-04-25 09:05:00', '2024-04-25 09:00:00'),
    (1209, 1, 'plan', 80.00, 2, '5', '2024-04-26 09:05:00', '2024-04-26 09:00:00'),
    (1210, 1, 'plan', 30.00, 3, NULL, NULL, '2024-04-27 10:00:00'),
    (1211, 1, 'plan', 40.00, 3, NULL, NULL, '2024-04-28 10:00:00'),
    (1212, 1, 'plan', 50.00, 1, '5', '2024-04-10 08:05:00', '2024-04-10 08:00:00'),
    (1213, 1, 'plan', 15.00, 1, '5', '2024-04-12 08:05:00', '2024-04-12 08:00:00'),
    (1214, 1, 'plan', 30.00, 1, '5', '2024-04-15 08:05:00', '2024-04-15 08:00:00'),
    (1215, 1, 'plan', 40.00, 1, '5', '2024-04-16 08:05:00', '2024-04-16 08:00:00'),
    (1216, 2, 'plan', 50.00, 0, NULL, NULL, '2024-05-12 11:00:00'),
    (1217, 2, 'plan', 80.00, 1, '5', '2024-05-02 11:05:00', '2024-05-02 11:00:00');

INSERT INTO plan (id, user_id, doctor_id, patient_id, type_id, plan_type, dtype, state, hang_type, date_plan, count, time_slot, ghfy, content, jzh, date_add) VALUES
    (1200, 1, 101, 1, '1', '1', '1', 1, '1', '2024-05-23 下午', 1, 0, 50.00, '血压控制不理想，想调整用药。', NULL, '2024-05-12 09:00:00'),
    (1201, 1, 101, 2, '2', '2', '1', 1, '1', '2024-05-22 晚上', 1, 15, 80.00, '头晕乏力。', NULL, '2024-05-12 09:30:00'),
    (1202, 1, 103, 1, '1', '1', '2', 5, '1', '2024-05-15 下午', 1, 0, 15.00, '胃镜复查后复诊。', '3', '2024-05-10 10:00:00'),
    (1203, 1, 101, 2, '2', '2', '1', 5, '1', '2024-05-15 晚上', 1, 15, 80.00, '心悸。', '1', '2024-05-11 20:00:00'),
    (1204, 1, 101, 1, '2', '2', '1', 14, '1', '2024-05-08 晚上', 1, 15, 80.00, '复查血压记录。', '1', '2024-05-08 18:50:00'),
    (1205, 1, 101, 2, '1', '1', '1', 14, '1', '2024-05-09 下午', 1, 0, 50.00, '胸闷。', '2', '2024-05-08 19:20:00'),
    (1206, 1, 102, 2, '1', '1', '1', 3, '2', '2024-04-23 上午', 1, 0, 30.00, '咳嗽。', '5', '2024-04-20 08:00:00'),
    (1207, 1, 103, 1, '1', '1', '2', 3, '1', '2024-04-24 下午', 1, 0, 15.00, '胃痛复诊。', '2', '2024-04-22 08:00:00'),
    (1208, 1, 101, 1, '1', '1', '1', 6, '1', '2024-04-29 上午', 1, 0, 50.00, '胸闷。', '4', '2024-04-25 09:00:00'),
    (1209, 1, 101, 2, '2', '2', '1', 6, '1', '2024-05-01 晚上', 1, 15, 80.00, '发热。', '1', '2024-04-26 09:00:00'),
    (1210, 1, 102, 1, '1', '1', '1', 9, '1', '2024-05-03 上午', 1, 0, 30.00, '过敏。', NULL, '2024-04-27 10:00:00'),
    (1211, 1, 104, 2, '1', '1', '1', 9, '1', '2024-05-01 上午', 1, 0, 40.00, '复查。', NULL, '2024-04-28 10:00:00'),
    (1212, 1, 101, 1, '1', '1', '1', 12, '2', '2024-04-11 下午', 1, 0, 50.00, '医生停诊未通知。', '6', '2024-04-10 08:00:00'),
    (1213, 1, 103, 2, '1', '1', '2', 12, '2', '2024-04-17 下午', 1, 0, 15.00, '未能就诊。', '2', '2024-04-12 08:00:00'),
    (1214, 1, 102, 1, '1', '1', '1', 13, '1', '2024-04-16 上午', 1, 0, 30.00, '皮疹。', NULL, '2024-04-15 08:00:00'),
    (1215, 1, 104, 2, '1', '1', '1', 13, '1', '2024-04-22 下午', 1, 0, 40.00, '腰痛。', NULL, '2024-04-16 08:00:00'),
    (1216, 2, 101, 3, '1', '1', '1', 1, '1', '2024-05-20 上午', 1, 0, 50.00, '术后复查。', NULL, '2024-05-12 11:00:00'),
    (1217, 2, 101, 3, '2', '2', '1', 5, '1', '2024-05-15 晚上', 1, 15, 80.00, '伤口疼痛。', '2', '2024-05-02 11:00:00');

-- The payment tips (zf/getwxts, the page html/wxts.html?news_id=) and the video booking
-- reminders (plan/gettx).
INSERT INTO news (type_id, typename, title, content, doctor_id, date_add) VALUES
    ('wxts', '温馨提示', '支付须知', '支付成功后可在订单列表中查看订单状态；尚未使用的订单可申请退款，款项退回账户余额。', NULL, '2024-03-01 08:00:00'),
    ('yytx', '预约提醒', '视频问诊须知', '请在预约时间前10分钟打开应用，保持网络通畅，医生将发起视频通话。', NULL, '2024-03-01 08:00:00');

-- ===== end 12 =====

-- ===== 13 Consultations =====

-- The questionnaire filled in before a picture-text consultation (wj/data, wj/sub): doctor_id NULL
-- = the one every doctor uses, else that doctor's own. Its questions (code = the number shown):
-- ttype 1 single choice, 2 multiple choice, 3 text; options joined by '#-#'. Every question must
-- be answered. (TuWenQuestionActivity gives its questions no earlier answer, which a multiple-choice
-- question needs to be shown, so these are single-choice and text questions.)
CREATE TABLE tw_vote (
    id INT PRIMARY KEY,
    doctor_id INT,
    name VARCHAR(100) NOT NULL
);

CREATE TABLE tw_question (
    id INT PRIMARY KEY,
    vote_id INT NOT NULL,
    code INT NOT NULL,
    title VARCHAR(200) NOT NULL,
    bz VARCHAR(200) DEFAULT '' NOT NULL,
    ttype VARCHAR(2) NOT NULL,
    options VARCHAR(500) DEFAULT '' NOT NULL
);

-- A picture-text consultation (图文咨询) with the same id as its row in orders (kind 'twzx').
-- state as my/TW reads it: 1 unpaid, 2 paid, 10 refunded, 9 done, 3 cancelled. num = the replies it
-- buys (the doctor's twzx_count), added to the chat's count (chat_count) when it is paid and taken
-- back on a refund. pics: stored pictures joined by '#'.
CREATE TABLE twzx (
    id INT PRIMARY KEY,
    user_id INT NOT NULL,
    doctor_id INT NOT NULL,
    patient_id INT NOT NULL,
    vote_id INT NOT NULL,
    num INT NOT NULL,
    state INT DEFAULT 1 NOT NULL,
    pics VARCHAR(4000) DEFAULT '' NOT NULL,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

-- Its answers: option_id = the chosen position from 0, or the text.
CREATE TABLE twzx_answer (
    twzx_id INT NOT NULL,
    question_id INT NOT NULL,
    option_id VARCHAR(2000) NOT NULL
);

-- A health consultation (健康咨询) with the same id as its row in orders (kind 'health'): type 5
-- video, 6 voice, 7 picture-text, priced by the doctor's video, voice and picture-text prices.
-- state 1 new (unpaid), 5 paid, 14 in service, 3 done, 9 cancelled, 12 appealed; hang_type 2 = it
-- did not take place as ordered (the user may appeal); plan_time = minutes of a call.
CREATE TABLE health_plan (
    id INT PRIMARY KEY,
    user_id INT NOT NULL,
    doctor_id INT NOT NULL,
    patient_id INT NOT NULL,
    type VARCHAR(2) NOT NULL,
    state INT DEFAULT 1 NOT NULL,
    hang_type VARCHAR(2) DEFAULT '1' NOT NULL,
    plan_time INT DEFAULT 0 NOT NULL,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

-- The free questions (留言, section 11's zx_question) name the patient they are about.
ALTER TABLE zx_question ADD COLUMN patient_id INT;
UPDATE zx_question SET patient_id = CASE patient_name WHEN '张伟' THEN 1 WHEN '张秀兰' THEN 2 ELSE 3 END;

INSERT INTO tw_vote (id, doctor_id, name) VALUES
    (1, NULL, '图文咨询问卷'),
    (2, 102, '儿科图文咨询问卷');

INSERT INTO tw_question (id, vote_id, code, title, bz, ttype, options) VALUES
    (1, 1, 1, '症状持续多久了？', '', '1', '3天以内#-#1周以内#-#1个月以内#-#1个月以上'),
    (2, 1, 2, '目前最主要的不适是？', '', '1', '头痛头晕#-#胸闷心悸#-#咳嗽发热#-#腹痛腹泻#-#其他'),
    (3, 1, 3, '请描述您的病情和想咨询的问题', '病情、用药情况、检查结果等', '3', ''),
    (4, 2, 1, '孩子的年龄段', '', '1', '1岁以内#-#1-3岁#-#3-6岁#-#6岁以上'),
    (5, 2, 2, '请描述孩子的症状', '', '3', '');

-- 张伟's picture-text consultations, two in each state (the replies of the paid ones are among his
-- replies left with 王建国 in section 14).
INSERT INTO orders (id, user_id, kind, money, pay_state, pay_way, date_pay, date_add) VALUES
    (1300, 1, 'twzx', 30.00, 0, NULL, NULL, '2024-05-13 08:00:00'),
    (1301, 1, 'twzx', 20.00, 0, NULL, NULL, '2024-05-12 21:00:00'),
    (1302, 1, 'twzx', 30.00, 1, '5', '2024-05-06 09:02:00', '2024-05-06 09:00:00'),
    (1303, 1, 'twzx', 30.00, 1, '5', '2024-05-04 10:03:00', '2024-05-04 10:00:00'),
    (1304, 1, 'twzx', 20.00, 2, '5', '2024-04-20 14:01:00', '2024-04-20 14:00:00'),
    (1305, 1, 'twzx', 25.00, 2, '5', '2024-04-18 16:01:00', '2024-04-18 16:00:00'),
    (1306, 1, 'twzx', 30.00, 1, '5', '2024-04-02 11:01:00', '2024-04-02 11:00:00'),
    (1307, 1, 'twzx', 25.00, 1, '5', '2024-03-28 19:01:00', '2024-03-28 19:00:00'),
    (1308, 1, 'twzx', 25.00, 3, NULL, NULL, '2024-04-25 08:30:00'),
    (1309, 1, 'twzx', 35.00, 3, NULL, NULL, '2024-04-26 12:00:00');

INSERT INTO twzx (id, user_id, doctor_id, patient_id, vote_id, num, state, pics, date_add) VALUES
    (1300, 1, 101, 1, 1, 5, 1, '', '2024-05-13 08:00:00'),
    (1301, 1, 102, 2, 2, 3, 1, '', '2024-05-12 21:00:00'),
    (1302, 1, 101, 1, 1, 5, 2, 'upload/chat/bp_chart.png', '2024-05-06 09:00:00'),
    (1303, 1, 101, 2, 1, 5, 2, '', '2024-05-04 10:00:00'),
    (1304, 1, 102, 2, 2, 3, 10, '', '2024-04-20 14:00:00'),
    (1305, 1, 103, 1, 1, 3, 10, '', '2024-04-18 16:00:00'),
    (1306, 1, 101, 1, 1, 5, 9, '', '2024-04-02 11:00:00'),
    (1307, 1, 107, 1, 1, 5, 9, '', '2024-03-28 19:00:00'),
    (1308, 1, 103, 2, 1, 3, 3, '', '2024-04-25 08:30:00'),
    (1309, 1, 104, 1, 1, 5, 3, '', '2024-04-26 12:00:00');

INSERT INTO twzx_answer (twzx_id, question_id, option_id)
    SELECT t.id, q.id, CASE q.id WHEN 1 THEN '1' WHEN 2 THEN '1' WHEN 4 THEN '2'
        WHEN 3 THEN '血压150/95左右，早上头晕，正在服用硝苯地平，想咨询是否需要调整用药。'
        ELSE '咳嗽一周，夜间加重，无发热，精神食欲尚可。' END
    FROM twzx t JOIN tw_question q ON q.vote_id = t.vote_id;

-- Health consultations of 张伟 (one in each state) and of 李娜.
INSERT INTO orders (id, user_id, kind, money, pay_state, pay_way, date_pay, date_add) VALUES
    (1320, 1, 'health', 30.00, 1, '5', '2024-05-10 09:01:00', '2024-05-10 09:00:00'),
    (1321, 1, 'health', 70.00, 0, NULL, NULL, '2024-05-12 10:00:00'),
    (1322, 1, 'health', 40.00, 1, '5', '2024-05-01 15:01:00', '2024-05-01 15:00:00'),
    (1323, 1, 'health', 60.00, 3, NULL, NULL, '2024-04-28 18:00:00'),
    (1324, 1, 'health', 60.00, 1, '5', '2024-04-20 10:01:00', '2024-04-20 10:00:00'),
    (1325, 2, 'health', 30.00, 1, '5', '2024-05-03 20:01:00', '2024-05-03 20:00:00');

INSERT INTO health_plan (id, user_id, doctor_id, patient_id, type, state, hang_type, plan_time, date_add) VALUES
    (1320, 1, 101, 1, '7', 5, '1', 0, '2024-05-10 09:00:00'),
    (1321, 1, 104, 2, '5', 1, '1', 20, '2024-05-12 10:00:00'),
    (1322, 1, 103, 1, '6', 3, '2', 10, '2024-05-01 15:00:00'),
    (1323, 1, 107, 1, '5', 9, '1', 15, '2024-04-28 18:00:00'),
    (1324, 1, 101, 2, '6', 12, '2', 15, '2024-04-20 10:00:00'),
    (1325, 2, 101, 3, '7', 5, '1', 0, '2024-05-03 20:00:00');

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

-- ===== end 14 =====

-- ===== 15 Huizhen =====

-- A doctor's fee for taking part in a huizhen (multi-disciplinary consultation), in whole yuan
-- as the app adds them up; NULL = the doctor takes no huizhen.
ALTER TABLE doctor ADD COLUMN hzprice INT;
UPDATE doctor SET hzprice = 100 WHERE id IN (101, 109);
UPDATE doctor SET hzprice = 80 WHERE id IN (102, 107);
UPDATE doctor SET hzprice = 60 WHERE id IN (103, 106);
UPDATE doctor SET hzprice = 90 WHERE id = 104;
UPDATE doctor SET hzprice = 70 WHERE id IN (105, 110);
UPDATE doctor SET hzprice = 50 WHERE id = 108;

-- A huizhen of the user's patient; id = its ledger id (orders, kind 'huizhen'), which is also its
-- group chat's group_id. form_type '1' applied for by the user, '2' started by the doctor
-- doctor_id, awaiting the user's consent while jt_state is '1'. plan_state: '1' applied (unpaid),
-- '7' started by a doctor, '5' paid and waiting, '3' held, '6' refunded, '9' cancelled or refused.
-- bqms the illness, hzmd the purpose, date_plan the chosen time(s), time_slot its minutes.
CREATE TABLE huizhen (
    id INT PRIMARY KEY,
    user_id INT NOT NULL,
    patient_id INT NOT NULL,
    form_type VARCHAR(4) DEFAULT '1' NOT NULL,
    doctor_id INT,
    bqms VARCHAR(2000) DEFAULT '' NOT NULL,
    hzmd VARCHAR(1000) DEFAULT '' NOT NULL,
    date_plan VARCHAR(200) DEFAULT '' NOT NULL,
    time_slot VARCHAR(10) DEFAULT '30' NOT NULL,
    plan_state VARCHAR(4) DEFAULT '1' NOT NULL,
    jt_state VARCHAR(4) DEFAULT '0' NOT NULL,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

-- The chosen doctors of a huizhen, who with its user are the members of its group chat.
-- state: '1' invited, '2' agreed, '3' refused.
CREATE TABLE huizhen_doctor (
    plan_id INT NOT NULL,
    doctor_id INT NOT NULL,
    state VARCHAR(4) DEFAULT '1' NOT NULL,
    PRIMARY KEY (plan_id, doctor_id)
);

-- The images sent with a huizhen (a stored path under upload/huizhen/).
CREATE TABLE huizhen_pic (
    id INT AUTO_INCREMENT PRIMARY KEY,
    plan_id INT NOT NULL,
    path VARCHAR(200) NOT NULL
);

-- What happened to a huizhen: state '1' applied, '2' agreed, '3' refused, '4' paid, '5'
-- cancelled, '6' refunded; type '1' by a doctor, '2' by the patient (name).
CREATE TABLE huizhen_log (
    id INT AUTO_INCREMENT PRIMARY KEY,
    plan_id INT NOT NULL,
    state VARCHAR(4) NOT NULL,
    type VARCHAR(4) NOT NULL,
    name VARCHAR(50) NOT NULL,
    add_time TIMESTAMP DEFAULT LOCALTIMESTAMP
);

-- The group chat of a huizhen: doctor_id = the doctor who wrote, NULL = the user; type as in
-- chat_news ('0' text, '1' case record, '5' voice note of voice_len seconds, '6' picture: msg = its
-- path); is_read = read by the user.
CREATE TABLE huizhen_news (
    id INT AUTO_INCREMENT PRIMARY KEY,
    plan_id INT NOT NULL,
    doctor_id INT,
    type VARCHAR(4) DEFAULT '0' NOT NULL,
    msg VARCHAR(4000) NOT NULL,
    is_read INT DEFAULT 0 NOT NULL,
    voice_len INT DEFAULT 0 NOT NULL,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

-- 张伟's huizhens: 1500 for his mother, paid and waiting, with its group chat; 1501 started by
-- 王建国, waiting for his consent; 1502 applied, unpaid, one doctor refused; 1503 held.
INSERT INTO orders (id, user_id, kind, money, pay_state, pay_way, date_pay, date_add) VALUES
    (1500, 1, 'huizhen', 160.00, 1, '5', '2024-06-15 10:20:00', '2024-06-15 10:00:00'),
    (1501, 1, 'huizhen', 190.00, 0, NULL, NULL, '2024-06-16 16:00:00'),
    (1502, 1, 'huizhen', 140.00, 0, NULL, NULL, '2024-06-17 09:30:00'),
    (1503, 1, 'huizhen', 130.00, 1, '5', '2024-05-02 11:00:00', '2024-05-02 10:40:00');

INSERT INTO huizhen (id, user_id, patient_id, form_type, doctor_id, bqms, hzmd, date_plan, time_slot, plan_state, jt_state, date_add) VALUES
    (1500, 1, 2, '1', NULL, '反复胸闷气短半年，伴上腹部不适，心电图提示ST段改变。', '明确胸闷原因，制定心内科与消化科联合治疗方案。',
        '2024-06-20 14:00', '30', '5', '0', '2024-06-15 10:00:00'),
    (1501, 1, 1, '2', 101, '高血压十年，近期血压控制不佳，伴头晕。', '调整降压方案，评估靶器官损害。',
        '2024-06-22 09:30', '30', '7', '1', '2024-06-16 16:00:00'),
    (1502, 1, 1, '1', NULL, '体检发现甲状腺结节，伴轻度贫血。', '评估结节性质及贫血原因。',
        '2024-06-25 15:00', '30', '1', '0', '2024-06-17 09:30:00'),
    (1503, 1, 2, '1', NULL, '膝关节疼痛伴胃部不适，长期服用止痛药。', '调整止痛用药，保护胃黏膜。',
        '2024-05-06 10:00', '30', '3', '0', '2024-05-02 10:40:00');

INSERT INTO huizhen_doctor (plan_id, doctor_id, state) VALUES
    (1500, 101, '2'), (1500, 103, '2'),
    (1501, 101, '2'), (1501, 104, '1'),
    (1502, 102, '3'), (1502, 103, '2'),
    (1503, 103, '2'), (1503, 105, '2');

INSERT INTO huizhen_log (plan_id, state, type, name, add_time) VALUES
    (1500, '1', '2', '张秀兰', '2024-06-15 10:00:00'),
    (1500, '4', '2', '张秀兰', '2024-06-15 10:20:00'),
    (1500, '2', '1', '王建国', '2024-06-15 14:00:00'),
    (1500, '2', '1', '陈明', '2024-06-15 15:30:00'),
    (1501, '1', '1', '王建国', '2024-06-16 16:00:00'),
    (1502, '1', '2', '张伟', '2024-06-17 09:30:00'),
    (1502, '3', '1', '刘芳', '2024-06-17 11:00:00'),
    (1503, '1', '2', '张秀兰', '2024-05-02 10:40:00'),
    (1503, '4', '2', '张秀兰', '2024-05-02 11:00:00');

INSERT INTO huizhen_news (plan_id, doctor_id, type, msg, is_read, date_add) VALUES
    (1500, 101, '0', '张女士您好，我是心内科王建国，已看过您上传的心电图。', 1, '2024-06-18 09:00:00'),
    (1500, NULL, '0', '谢谢王主任，她最近胸闷比以前频繁。', 1, '2024-06-18 09:05:00'),
    (1500, 103, '0', '我是消化内科陈明，建议会诊前先做一次胃镜检查。', 0, '2024-06-18 10:00:00');

-- ===== end 15 =====

-- ===== 16 Private doctor and accompany =====
-- Private doctors (私人医生) are the doctors with type_persondoc '1'. Each sells service periods
-- (persondoc_package.type '1' one month, '2' three months, '3' half a year) that include
-- picture-text consultations (twzx) and phone consultations (dhwz) per month and accompany
-- visits (pzfw) for the period; a *_type of '0' means not included.
UPDATE doctor SET type_persondoc = '1' WHERE id IN (103, 107);

CREATE TABLE persondoc_package (
    id INT AUTO_INCREMENT PRIMARY KEY,
    doctor_id INT NOT NULL,
    type VARCHAR(4) NOT NULL,
    price DECIMAL(10, 2) NOT NULL,
    twzx_type VARCHAR(4) DEFAULT '0' NOT NULL,
    twzx_num INT DEFAULT 0 NOT NULL,
    dhwz_type VARCHAR(4) DEFAULT '0' NOT NULL,
    dhwz_num INT DEFAULT 0 NOT NULL,
    pzfw_type VARCHAR(4) DEFAULT '0' NOT NULL,
    pzfw_num INT DEFAULT 0 NOT NULL
);

-- The hours in which a private doctor answers.
CREATE TABLE persondoc_time (
    id INT AUTO_INCREMENT PRIMARY KEY,
    doctor_id INT NOT NULL,
    remark VARCHAR(50) NOT NULL,
    start_time VARCHAR(10) NOT NULL,
    end_time VARCHAR(10) NOT NULL
);

-- A bought period (persondoc/upAllInfo); id = its ledger id (orders). server_sort = the package
-- type; state '1' unpaid, '2' paid (the period runs from start_time to end_time; once ended the
-- lists show it as '9' done), '3' cancelled or refunded. twzx_num, dhwz_num, pzfw_num: what is
-- left of the included services; the questions the patient answered.
CREATE TABLE persondoc_order (
    id INT PRIMARY KEY,
    user_id INT NOT NULL,
    doctor_id INT NOT NULL,
    patient_id INT NOT NULL,
    server_sort VARCHAR(4) NOT NULL,
    price DECIMAL(10, 2) NOT NULL,
    state VARCHAR(4) DEFAULT '1' NOT NULL,
    twzx_num INT DEFAULT 0 NOT NULL,
    dhwz_num INT DEFAULT 0 NOT NULL,
    pzfw_num INT DEFAULT 0 NOT NULL,
    now_symptom VARCHAR(1000),
    disease_time VARCHAR(20),
    past_history VARCHAR(1000),
    change_illness VARCHAR(20),
    bqms VARCHAR(1000),
    start_time TIMESTAMP,
    end_time TIMESTAMP,
    add_time TIMESTAMP DEFAULT LOCALTIMESTAMP
);

-- The accompany-to-hospital packages (陪诊服务套餐) the question form numbers 1-5 (tc), shown on
-- html/pzServerInfo.html?type=1; package 5 is the visit a private-doctor period includes.
CREATE TABLE pz_package (
    id INT PRIMARY KEY,
    name VARCHAR(50) NOT NULL,
    price DECIMAL(10, 2) NOT NULL,
    content VARCHAR(500)
);

-- A booked accompany service (pzServer/upInfo); id = its ledger id (orders). state '1' waiting
-- for review, '2' reviewed and unpaid, '5' paid, '3' done, '0' cancelled or refunded. persondoc_id:
-- the private-doctor period whose included visit it used (then it is paid at once, price 0).
CREATE TABLE pz_order (
    id INT PRIMARY KEY,
    user_id INT NOT NULL,
    patient_id INT NOT NULL,
    doctor_id INT,
    persondoc_id INT,
    sort_type VARCHAR(4),
    state VARCHAR(4) DEFAULT '1' NOT NULL,
    bqzs VARCHAR(1000),
    hospital VARCHAR(100),
    subject VARCHAR(100),
    date_plan VARCHAR(100),
    address VARCHAR(200),
    tc VARCHAR(20) NOT NULL,
    price DECIMAL(10, 2) NOT NULL,
    add_time TIMESTAMP DEFAULT LOCALTIMESTAMP
);

INSERT INTO persondoc_package (doctor_id, type, price, twzx_type, twzx_num, dhwz_type, dhwz_num, pzfw_type, pzfw_num) VALUES
    (101, '1', 300.00, '1', 4, '1', 2, '0', 0),
    (101, '2', 800.00, '1', 5, '1', 3, '1', 1),
    (101, '3', 1500.00, '1', 8, '1', 4, '1', 2),
    (103, '1', 200.00, '1', 4, '0', 0, '1', 1),
    (103, '3', 1000.00, '1', 6, '1', 2, '1', 2),
    (107, '1', 350.00, '1', 5, '1', 2, '0', 0),
    (107, '2', 900.00, '1', 6, '1', 3, '1', 1);

INSERT INTO persondoc_time (doctor_id, remark, start_time, end_time) VALUES
    (101, '工作日', '08:30', '17:30'),
    (101, '周末', '09:00', '12:00'),
    (103, '工作日', '09:00', '18:00'),
    (103, '周六', '09:00', '12:00'),
    (107, '每天', '08:00', '20:00');

INSERT INTO pz_package (id, name, price, content) VALUES
    (1, '全程陪诊', 200.00, '陪诊员全程陪同挂号、候诊、检查、取药。'),
    (2, '代办挂号', 50.00, '代为预约挂号，就诊当天陪同取号。'),
    (3, '检查陪同', 100.00, '陪同完成各项检查，代取检查报告。'),
    (4, '专车接送', 150.00, '就诊当天专车往返接送。'),
    (5, '私人医生陪诊', 0.00, '私人医生服务期内包含的陪诊，由医生助理陪同就诊。');

-- The about page (html/qyjkfw.html is static) and the accompany service's introduction (type 2) and
-- terms (type 3) on html/pzServerInfo.html.
INSERT INTO news (type_id, typename, title, content, date_add) VALUES
    ('pzfw2', '服务介绍', '陪诊服务介绍', '专业陪诊员陪同老人、孕妇、异地就医等不便独自就诊的患者完成就医全过程。', '2024-03-01 08:00:00'),
    ('pzfw3', '服务说明', '陪诊服务说明', '提交后客服将在24小时内审核并确认费用；就诊前一天可取消，已支付的订单可申请退款。', '2024-03-01 08:00:00');

INSERT INTO orders (id, user_id, kind, money, pay_state, pay_way, date_pay, date_add) VALUES
    (1600, 1, 'persondoc', 1500.00, 1, '5', DATEADD('DAY', -20, LOCALTIMESTAMP), DATEADD('DAY', -20, LOCALTIMESTAMP)),
    (1601, 1, 'persondoc', 350.00, 1, '5', DATEADD('DAY', -10, LOCALTIMESTAMP), DATEADD('DAY', -10, LOCALTIMESTAMP)),
    (1602, 1, 'persondoc', 200.00, 0, NULL, NULL, DATEADD('DAY', -2, LOCALTIMESTAMP)),
    (1603, 1, 'persondoc', 300.00, 0, NULL, NULL, DATEADD('DAY', -1, LOCALTIMESTAMP)),
    (1604, 1, 'persondoc', 300.00, 1, '5', DATEADD('DAY', -100, LOCALTIMESTAMP), DATEADD('DAY', -100, LOCALTIMESTAMP)),
    (1605, 1, 'persondoc', 900.00, 1, '5', DATEADD('DAY', -200, LOCALTIMESTAMP), DATEADD('DAY', -200, LOCALTIMESTAMP)),
    (1606, 1, 'persondoc', 200.00, 3, NULL, NULL, DATEADD('DAY', -30, LOCALTIMESTAMP)),
    (1607, 1, 'persondoc', 350.00, 2, '5', DATEADD('DAY', -40, LOCALTIMESTAMP), DATEADD('DAY', -40, LOCALTIMESTAMP)),
    (1650, 1, 'peizhen', 250.00, 0, NULL, NULL, DATEADD('DAY', -1, LOCALTIMESTAMP)),
    (1651, 1, 'peizhen', 50.00, 0, NULL, NULL, DATEADD('DAY', -3, LOCALTIMESTAMP)),
    (1652, 1, 'peizhen', 150.00, 0, NULL, NULL, DATEADD('DAY', -4, LOCALTIMESTAMP)),
    (1653, 1, 'peizhen', 200.00, 0, NULL, NULL, DATEADD('DAY', -5, LOCALTIMESTAMP)),
    (1654, 1, 'peizhen', 100.00, 1, '5', DATEADD('DAY', -6, LOCALTIMESTAMP), DATEADD('DAY', -7, LOCALTIMESTAMP)),
    (1655, 1, 'peizhen', 0.00, 1, NULL, DATEADD('DAY', -12, LOCALTIMESTAMP), DATEADD('DAY', -12, LOCALTIMESTAMP)),
    (1656, 1, 'peizhen', 200.00, 1, '5', '2024-04-02 10:00:00', '2024-04-01 09:00:00'),
    (1657, 1, 'peizhen', 250.00, 1, '5', '2024-03-12 10:00:00', '2024-03-11 09:00:00'),
    (1658, 1, 'peizhen', 50.00, 3, NULL, NULL, '2024-03-20 14:00:00'),
    (1659, 1, 'peizhen', 200.00, 2, '5', '2024-02-26 10:00:00', '2024-02-25 16:00:00');

INSERT INTO persondoc_order (id, user_id, doctor_id, patient_id, server_sort, price, state, twzx_num, dhwz_num, pzfw_num,
        now_symptom, disease_time, past_history, change_illness, bqms, start_time, end_time, add_time) VALUES
    (1600, 1, 101, 1, '3', 1500.00, '2', 45, 22, 1, '血压偏高，偶有头晕', '半年内', '高血压病史三年', '一月内', '近一个月血压波动在150/95左右',
        DATEADD('DAY', -20, LOCALTIMESTAMP), DATEADD('DAY', 160, LOCALTIMESTAMP), DATEADD('DAY', -20, LOCALTIMESTAMP)),
    (1601, 1, 107, 2, '1', 350.00, '2', 5, 2, 0, '心悸', '一月内', '无', '一周内', '活动后心慌气短',
        DATEADD('DAY', -10, LOCALTIMESTAMP), DATEADD('DAY', 20, LOCALTIMESTAMP), DATEADD('DAY', -10, LOCALTIMESTAMP)),
    (1602, 1, 103, 2, '1', 200.00, '1', 4, 0, 1, '胃胀', '一月内', '慢性胃炎', '一周内', '饭后胃胀反酸',
        NULL, NULL, DATEADD('DAY', -2, LOCALTIMESTAMP)),
    (1603, 1, 101, 1, '1', 300.00, '1', 4, 2, 0, '血脂偏高', '大于半年', '无', '半年内', '体检发现血脂高',
        NULL, NULL, DATEADD('DAY', -1, LOCALTIMESTAMP)),
    (1604, 1, 101, 2, '1', 300.00, '2', 0, 1, 0, '胸闷', '一月内', '冠心病', '一周内', '夜间胸闷',
        DATEADD('DAY', -100, LOCALTIMESTAMP), DATEADD('DAY', -70, LOCALTIMESTAMP), DATEADD('DAY', -100, LOCALTIMESTAMP)),
    (1605, 1, 107, 1, '2', 900.00, '2', 2, 0, 0, '早搏', '半年内', '无', '一月内', '心跳不齐',
        DATEADD('DAY', -200, LOCALTIMESTAMP), DATEADD('DAY', -110, LOCALTIMESTAMP), DATEADD('DAY', -200, LOCALTIMESTAMP)),
    (1606, 1, 103, 1, '1', 200.00, '3', 4, 0, 1, '腹泻', '一周内', '无', '一周内', '腹泻三天',
        NULL, NULL, DATEADD('DAY', -30, LOCALTIMESTAMP)),
    (1607, 1, 107, 1, '1', 350.00, '3', 5, 2, 0, '心慌', '一周内', '无', '一周内', '心慌乏力',
        DATEADD('DAY', -40, LOCALTIMESTAMP), DATEADD('DAY', -10, LOCALTIMESTAMP), DATEADD('DAY', -40, LOCALTIMESTAMP));

INSERT INTO pz_order (id, user_id, patient_id, doctor_id, persondoc_id, sort_type, state, bqzs, hospital, subject, date_plan,
        address, tc, price, add_time) VALUES
    (1650, 1, 2, NULL, NULL, '1', '1', '膝关节疼痛，行走困难', '市第一人民医院骨科', '骨科孙立', '下周二上午', '需要', '1#2', 250.00, DATEADD('DAY', -1, LOCALTIMESTAMP)),
    (1651, 1, 1, NULL, NULL, '1', '1', '复查胃镜', '市中心医院消化内科', '消化内科陈明', '本周五下午', '不需要', '2', 50.00, DATEADD('DAY', -3, LOCALTIMESTAMP)),
    (1652, 1, 2, NULL, NULL, '1', '2', '白内障术前检查', '市第一人民医院眼科', '眼科', '5月20日上午', '需要', '4', 150.00, DATEADD('DAY', -4, LOCALTIMESTAMP)),
    (1653, 1, 1, NULL, NULL, '1', '2', '年度体检', '市中心医院体检中心', '体检中心', '下周一上午', '不需要', '1', 200.00, DATEADD('DAY', -5, LOCALTIMESTAMP)),
    (1654, 1, 2, NULL, NULL, '1', '5', '心脏彩超复查', '市第一人民医院', '心血管内科王建国', '下周三上午', '不需要', '3', 100.00, DATEADD('DAY', -7, LOCALTIMESTAMP)),
    (1655, 1, 1, 101, 1600, '2', '5', '血压复诊', '市第一人民医院', '心血管内科王建国', '下周四上午', '不需要', '5', 0.00, DATEADD('DAY', -12, LOCALTIMESTAMP)),
    (1656, 1, 2, NULL, NULL, '1', '3', '骨密度检查', '市第一人民医院', '骨科', '4月5日上午', '需要', '1', 200.00, '2024-04-01 09:00:00'),
    (1657, 1, 1, NULL, NULL, '1', '3', '胃肠镜检查', '市中心医院', '消化内科', '3月15日上午', '需要', '1#2', 250.00, '2024-03-11 09:00:00'),
    (1658, 1, 2, NULL, NULL, '1', '0', '眼科复查', '市第一人民医院', '眼科', '3月25日上午', '不需要', '2', 50.00, '2024-03-20 14:00:00'),
    (1659, 1, 1, NULL, NULL, '1', '0', '牙科治疗', '市口腔医院', '口腔科', '3月1日下午', '不需要', '1', 200.00, '2024-02-25 16:00:00');
-- ===== end 16 =====

-- ===== 17 Special exams and surgery =====

-- A service category of the 医疗项目 screen (operation/get_list): type_id 1 exam (特检), 2 surgery
-- (手术), 3 special outpatient (特色门诊). Its picture is upload/operation/<img>.
CREATE TABLE operation (
    id INT PRIMARY KEY,
    type_id VARCHAR(4) NOT NULL,
    name VARCHAR(50) NOT NULL,
    content VARCHAR(200),
    img VARCHAR(200),
    sort INT DEFAULT 0 NOT NULL
);

-- A bookable item of a category (exam package, clinic, surgery; operation/get_tjlist); content is
-- the text of its detail page (html/tjxq.html?id=). czf_state '1': booked with a doctor, paying the
-- doctor's deposit (operation_doctor.price) now and sf_price (尾款) later.
CREATE TABLE operation_item (
    id INT PRIMARY KEY,
    operation_id INT NOT NULL,
    name VARCHAR(100) NOT NULL,
    price DECIMAL(10, 2) NOT NULL,
    img VARCHAR(200),
    content VARCHAR(4000),
    sort_type VARCHAR(4) DEFAULT '1' NOT NULL,
    czf_state VARCHAR(4) DEFAULT '0' NOT NULL,
    sf_price DECIMAL(10, 2),
    sort INT DEFAULT 0 NOT NULL
);

-- The doctors who take an item (operation/get_doclist), with their deposit and working days.
CREATE TABLE operation_doctor (
    item_id INT NOT NULL,
    doctor_id INT NOT NULL,
    price DECIMAL(10, 2),
    date_work VARCHAR(100)
);

-- A booked item (operation/tjsub); id = its ledger id (orders). state: '1' unpaid, '2' paid,
-- '3' cancelled, '4' refunded, '5' deposit paid (czf_state '1').
CREATE TABLE operation_order (
    id INT PRIMARY KEY,
    user_id INT NOT NULL,
    item_id INT NOT NULL,
    patient_id INT NOT NULL,
    doctor_id INT,
    name VARCHAR(100) NOT NULL,
    price DECIMAL(10, 2) NOT NULL,
    czf_state VARCHAR(4) DEFAULT '' NOT NULL,
    state VARCHAR(4) DEFAULT '1' NOT NULL,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

INSERT INTO operation (id, type_id, name, content, img, sort) VALUES
    (1, '1', '健康体检', '入职、年度及中老年体检套餐', 'tj1.png', 1),
    (2, '1', '癌症筛查', '早发现、早诊断、早治疗', 'tj2.png', 2),
    (3, '2', '微创介入手术', '心血管及消化道微创治疗', 'ss1.png', 1),
    (4, '2', '妇科手术', '宫腔镜、腹腔镜手术', 'ss2.png', 2),
    (5, '3', '中医特色门诊', '中医调理、针灸推拿', 'mz1.png', 1),
    (6, '3', '专家特需门诊', '名医一对一诊疗', 'mz2.png', 2);

INSERT INTO operation_item (id, operation_id, name, price, img, content, sort_type, czf_state, sf_price, sort) VALUES
    (11, 1, '入职体检套餐', 168.00, 'tj11.png', '<p>一般检查、血常规、肝功能、胸部X线、心电图。</p>', '1', '0', NULL, 1),
    (12, 1, '中老年全面体检', 598.00, 'tj12.png', '<p>含血脂、血糖、肿瘤标志物、颈动脉彩超、骨密度。</p>', '1', '0', NULL, 2),
    (13, 2, '肺癌低剂量CT筛查', 180.00, 'tj13.png', '<p>低剂量螺旋CT，辐射小，适合长期吸烟人群。</p>', '1', '0', NULL, 1),
    (14, 2, '胃肠癌筛查套餐', 860.00, 'tj14.png', '<p>无痛胃镜、无痛肠镜及幽门螺杆菌检测。</p>', '1', '0', NULL, 2),
    (21, 3, '冠脉造影及支架植入术', 32000.00, 'ss21.png', '<p>经桡动脉微创介入，术后次日可下床活动。</p>', '2', '0', NULL, 1),
    (22, 3, '内镜下消化道息肉切除术', 4800.00, 'ss22.png', '<p>无需开腹，创伤小、恢复快。</p>', '2', '0', NULL, 2),
    (23, 4, '宫腔镜检查及手术', 3600.00, 'ss23.png', '<p>诊断与治疗宫腔内病变。</p>', '2', '0', NULL, 1),
    (24, 4, '腹腔镜子宫肌瘤剔除术', 12800.00, 'ss24.png', '<p>保留子宫，腹部仅留三个小切口。</p>', '2', '0', NULL, 2),
    (31, 5, '中医体质调理门诊', 50.00, 'mz31.png', '<p>辨识体质，开具调理方案。</p>', '3', '0', NULL, 1),
    (32, 5, '针灸推拿门诊', 80.00, 'mz32.png', '<p>颈肩腰腿痛的针灸、推拿治疗。</p>', '3', '0', NULL, 2),
    (33, 6, '心血管专家特需门诊', 300.00, 'mz33.png', '<p>主任医师一对一诊疗，先付预约金，就诊后付尾款。</p>', '3', '1', 200.00, 1),
    (34, 6, '消化专家特需门诊', 260.00, 'mz34.png', '<p>副主任以上医师诊疗，含检查解读。</p>', '3', '0', NULL, 2);

INSERT INTO operation_doctor (item_id, doctor_id, price, date_work) VALUES
    (21, 101, 2000.00, '周二上午、周四上午'),
    (21, 103, 2000.00, '周三上午、周五上午'),
    (22, 103, 500.00, '周三上午、周五上午'),
    (22, 101, 500.00, '周二上午、周四上午'),
    (23, 104, 300.00, '周三下午'),
    (33, 101, 100.00, '周二下午'),
    (33, 103, 100.00, '周五下午');

-- The surgery doctors' places in the weekly schedule (section 11) as type_id 11, on the days of
-- their operation_doctor.date_work (王建国's Thursday is full): a surgery booking (一键直约,
-- OnLineYuYueActivity) takes one, at the doctor's surgery price.
INSERT INTO doctor_schedule (doctor_id, type_id, weekday, slot, num, address) VALUES
    (101, 11, 2, 1, 2, '市第一人民医院介入手术室'),
    (101, 11, 4, 1, 0, '市第一人民医院介入手术室'),
    (103, 11, 3, 1, 3, '市中心医院内镜中心'),
    (103, 11, 5, 1, 3, '市中心医院内镜中心'),
    (104, 11, 3, 2, 2, '市妇幼保健院手术室');

INSERT INTO orders (id, user_id, kind, money, pay_state, pay_way, date_pay, date_add) VALUES
    (1700, 1, 'tejian', 180.00, 1, '5', '2024-05-02 09:10:00', '2024-05-02 09:08:00'),
    (1701, 1, 'tejian', 100.00, 1, '5', '2024-05-04 15:32:00', '2024-05-04 15:30:00');

INSERT INTO operation_order (id, user_id, item_id, patient_id, doctor_id, name, price, czf_state, state, date_add) VALUES
    (1700, 1, 13, 1, NULL, '肺癌低剂量CT筛查', 180.00, '', '2', '2024-05-02 09:08:00'),
    (1701, 1, 33, 2, 101, '心血管专家特需门诊', 100.00, '1', '5', '2024-05-04 15:30:00');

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

-- ===== end 18 =====

-- ===== 19 Medicine orders and delivery =====
-- Medicine orders (section 18) gain: logistic_code, the courier's tracking number once shipped;
-- cf_num, the doctor's prescription the order was made from; verify_msg, why the pharmacist
-- turned the prescription down (state 6); date_end, when it was received. Orders of type_id 2 are
-- delivery bookings (预约寄药: order/JYsub, my/post), paid as type 9 (or 2 from my/post): the
-- pharmacist reviews them first (state 7 waiting, 6 turned down, then 2 to pay); their pic is the
-- JSON list of the prescription pictures sent with them. The states are one set for both lists:
-- 7 waiting for review, 6 turned down, 2 unpaid, 3 paid, 4 dispensed, 5 shipped, 9 received,
-- 11 reviewed, 0 cancelled, 8 refunded (my/post shows 7 as its 1 and 11 as its 9).
ALTER TABLE medicine_order ADD COLUMN logistic_code VARCHAR(40);
ALTER TABLE medicine_order ADD COLUMN cf_num VARCHAR(40);
ALTER TABLE medicine_order ADD COLUMN verify_msg VARCHAR(200);
ALTER TABLE medicine_order ADD COLUMN date_end TIMESTAMP;

-- The couriers' service numbers (物流信息).
ALTER TABLE courier ADD COLUMN phone VARCHAR(20);
UPDATE courier SET phone = '95338' WHERE id = 1;
UPDATE courier SET phone = '95311' WHERE id = 2;
UPDATE courier SET phone = '95353' WHERE id = 3;

-- The courier's tracking steps of a shipped order.
CREATE TABLE logistics_step (
    id INT AUTO_INCREMENT PRIMARY KEY,
    order_id INT NOT NULL,
    accept_time TIMESTAMP NOT NULL,
    accept_station VARCHAR(200) NOT NULL
);

-- Messages about an order between the user (type '1') and the pharmacy (type '2'); is_read: the
-- user has seen the pharmacy's message.
CREATE TABLE order_message (
    id INT AUTO_INCREMENT PRIMARY KEY,
    order_id INT NOT NULL,
    type VARCHAR(2) NOT NULL,
    content VARCHAR(1000) NOT NULL,
    is_read INT DEFAULT 0 NOT NULL,
    add_time TIMESTAMP DEFAULT LOCALTIMESTAMP
);

-- The prescriptions a user's patient holds from the doctors (doctor table), which the patient side
-- orders from: the chat's prescription card names one by cf_num, delivery bookings pick one by
-- patient and doctor (section 21's prescription is the doctor side's own, by prescriber account).
-- A line names a medicine of the mall (medicinal_id) or one the mall does not sell, at the
-- prescription's own price.
CREATE TABLE patient_prescription (
    cf_num VARCHAR(40) PRIMARY KEY,
    user_id INT NOT NULL,
    patient_id INT NOT NULL,
    doctor_id INT NOT NULL,
    diagnose VARCHAR(200),
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

CREATE TABLE patient_prescription_line (
    id INT AUTO_INCREMENT PRIMARY KEY,
    cf_num VARCHAR(40) NOT NULL,
    medicinal_id INT NOT NULL,
    medicinal_name VARCHAR(100) NOT NULL,
    medicinal_spec VARCHAR(50),
    count_unit VARCHAR(10),
    rp_type VARCHAR(2) DEFAULT '2' NOT NULL,
    retail_price DECIMAL(10, 2) NOT NULL,
    num INT NOT NULL
);

-- CF1400001 is the card in 张伟's chat with 王建国 (section 14); the others are for his mother.
INSERT INTO patient_prescription (cf_num, user_id, patient_id, doctor_id, diagnose, date_add) VALUES
    ('CF1400001', 1, 1, 101, '原发性高血压', '2024-05-06 10:40:00'),
    ('CF1900001', 1, 2, 103, '慢性胃炎', '2024-05-10 09:30:00'),
    ('CF1900002', 1, 2, 103, '慢性胃炎', '2024-04-20 15:00:00'),
    ('CF1900003', 1, 1, 101, '原发性高血压', '2024-04-28 10:00:00');

INSERT INTO patient_prescription_line (cf_num, medicinal_id, medicinal_name, medicinal_spec, count_unit, rp_type, retail_price, num) VALUES
    ('CF1400001', 301, '苯磺酸氨氯地平片', '5mg*7片', '盒', '1', 28.00, 2),
    ('CF1900001', 5, '奥美拉唑肠溶胶囊', '20mg*14粒', '盒', '2', 24.60, 2),
    ('CF1900001', 11, '蒙脱石散', '3g*10袋', '盒', '2', 16.00, 1),
    ('CF1900002', 5, '奥美拉唑肠溶胶囊', '20mg*14粒', '盒', '2', 24.60, 1),
    ('CF1900003', 2, '硝苯地平控释片', '30mg*7片', '盒', '2', 32.50, 2);

-- 张伟's orders in each state: 1900 unpaid, 1901 paid, 1902 shipped, 1903 received, 1904
-- reviewed, 1905 waiting for its prescription review, 1907 cancelled, 1908 refunded; delivery
-- bookings 1906 turned down, 1909 approved and unpaid, 1910 waiting for review, 1911 shipped.
INSERT INTO orders (id, user_id, kind, money, pay_state, pay_way, date_pay, date_add) VALUES
    (1900, 1, 'medicine', 46.90, 0, NULL, NULL, '2024-05-13 08:30:00'),
    (1901, 1, 'medicine', 24.00, 1, '5', '2024-05-12 10:05:00', '2024-05-12 10:00:00'),
    (1902, 1, 'medicine', 207.00, 1, '5', '2024-05-10 16:05:00', '2024-05-10 16:00:00'),
    (1903, 1, 'medicine', 43.50, 1, '5', '2024-05-02 11:05:00', '2024-05-02 11:00:00'),
    (1904, 1, 'medicine', 20.00, 1, '5', '2024-04-25 09:05:00', '2024-04-25 09:00:00'),
    (1905, 1, 'medicine', 39.60, 1, '5', '2024-05-13 09:05:00', '2024-05-13 09:00:00'),
    (1906, 1, 'medicine', 54.60, 0, NULL, NULL, '2024-04-21 10:00:00'),
    (1907, 1, 'medicine', 16.50, 3, NULL, NULL, '2024-04-18 14:00:00'),
    (1908, 1, 'medicine', 27.80, 2, '5', '2024-04-16 12:05:00', '2024-04-16 12:00:00'),
    (1909, 1, 'medicine', 95.00, 0, NULL, NULL, '2024-04-29 09:00:00'),
    (1910, 1, 'medicine', 58.00, 0, NULL, NULL, '2024-05-12 20:00:00'),
    (1911, 1, 'medicine', 62.50, 1, '5', '2024-05-08 10:05:00', '2024-05-08 10:00:00');

INSERT INTO medicine_order (id, user_id, type_id, state, cf, contact, tel, province, city, area, address, way, patient_id, patient_name, doctor_id, diagnosis, pic, kdgs, kdfy, fwf, goods_price, price, total_num, logistic_code, cf_num, verify_msg, add_time) VALUES
    (1900, 1, '1', '2', '0', '张伟', '13800138000', '北京市', '北京市', '朝阳区', '建国路88号3单元502', '2', NULL, '', NULL, NULL, '[]', 2, 8.00, 0, 38.90, 46.90, 3, NULL, NULL, NULL, '2024-05-13 08:30:00'),
    (1901, 1, '1', '3', '0', '张伟', '13800138000', '北京市', '北京市', '朝阳区', '建国路88号3单元502', '2', NULL, '', NULL, NULL, '[]', 2, 8.00, 0, 16.00, 24.00, 1, NULL, NULL, NULL, '2024-05-12 10:00:00'),
    (1902, 1, '1', '5', '0', '张伟', '13800138000', '北京市', '北京市', '海淀区', '中关村大街27号公司前台', '2', NULL, '', NULL, NULL, '[]', 2, 8.00, 0, 199.00, 207.00, 1, 'ZT7512345678', NULL, NULL, '2024-05-10 16:00:00'),
    (1903, 1, '1', '9', '0', '张伟', '13800138000', '北京市', '北京市', '朝阳区', '建国路88号3单元502', '2', NULL, '', NULL, NULL, '[]', 2, 8.00, 0, 35.50, 43.50, 3, 'ZT7512340001', NULL, NULL, '2024-05-02 11:00:00'),
    (1904, 1, '1', '11', '0', '张伟', '13800138000', '北京市', '北京市', '朝阳区', '建国路88号3单元502', '2', NULL, '', NULL, NULL, '[]', 2, 8.00, 0, 12.00, 20.00, 1, 'ZT7512330002', NULL, NULL, '2024-04-25 09:00:00'),
    (1905, 1, '1', '7', '1', '张伟', '13800138000', '北京市', '北京市', '朝阳区', '建国路88号3单元502', '2', 1, '张伟', NULL, '急性扁桃体炎', '[]', 2, 8.00, 0, 31.60, 39.60, 2, NULL, NULL, NULL, '2024-05-13 09:00:00'),
    (1906, 1, '2', '6', '0', '张伟', '13800138000', '北京市', '北京市', '朝阳区', '建国路88号3单元502', '1', 2, '张秀兰', 103, NULL, '["upload/medicine/detail.png"]', NULL, 0, 30.00, 24.60, 54.60, 1, NULL, 'CF1900002', '处方照片不清晰，请重新上传', '2024-04-21 10:00:00'),
    (1907, 1, '1', '0', '0', '张伟', '13800138000', '北京市', '北京市', '朝阳区', '建国路88号3单元502', '2', NULL, '', NULL, NULL, '[]', 2, 8.00, 0, 8.50, 16.50, 1, NULL, NULL, NULL, '2024-04-18 14:00:00'),
    (1908, 1, '1', '8', '0', '张伟', '13800138000', '北京市', '北京市', '朝阳区', '建国路88号3单元502', '2', NULL, '', NULL, NULL, '[]', 2, 8.00, 0, 19.80, 27.80, 2, NULL, NULL, NULL, '2024-04-16 12:00:00'),
    (1909, 1, '2', '2', '0', '张伟', '13800138000', '北京市', '北京市', '朝阳区', '建国路88号3单元502', '1', 1, '张伟', 101, NULL, '["upload/medicine/detail.png"]', NULL, 0, 30.00, 65.00, 95.00, 2, NULL, 'CF1900003', NULL, '2024-04-29 09:00:00'),
    (1910, 1, '2', '7', '0', '张伟', '13800138000', '北京市', '北京市', '海淀区', '中关村大街27号公司前台', '1', 2, '张秀兰', 103, NULL, '["upload/medicine/detail.png"]', NULL, 0, 30.00, 28.00, 58.00, 1, NULL, NULL, NULL, '2024-05-12 20:00:00'),
    (1911, 1, '2', '5', '0', '张伟', '13800138000', '北京市', '北京市', '朝阳区', '建国路88号3单元502', '1', 1, '张伟', 101, NULL, '["upload/medicine/detail.png"]', 1, 0, 30.00, 32.50, 62.50, 1, 'SF1300000001', NULL, NULL, '2024-05-08 10:00:00');

UPDATE medicine_order SET date_end = '2024-05-04 18:20:00' WHERE id = 1903;
UPDATE medicine_order SET date_end = '2024-04-27 17:00:00' WHERE id = 1904;

INSERT INTO medicine_order_line (order_id, medicinal_id, medicinal_name, medicinal_spec, basic_unit, main_img, cfy_type, unit_price, num, med_state) VALUES
    (1900, 9, '感冒灵颗粒', '10g*9袋', '盒', 'upload/medicine/type2.png', '2', 14.50, 2, 0),
    (1900, 8, '维生素C泡腾片', '1g*10片', '支', 'upload/medicine/type2.png', '2', 9.90, 1, 0),
    (1901, 11, '蒙脱石散', '3g*10袋', '盒', 'upload/medicine/type2.png', '2', 16.00, 1, 0),
    (1902, 14, '电子血压计', '上臂式', '台', 'upload/medicine/type4.png', '4', 199.00, 1, 0),
    (1903, 6, '布洛芬缓释胶囊', '0.3g*20粒', '盒', 'upload/medicine/type2.png', '2', 18.50, 1, 0),
    (1903, 15, '医用外科口罩', '10只', '包', 'upload/medicine/type4.png', '4', 8.50, 2, 0),
    (1904, 7, '板蓝根颗粒', '10g*20袋', '盒', 'upload/medicine/type2.png', '2', 12.00, 1, 1),
    (1905, 1, '阿莫西林胶囊', '0.25g*24粒', '盒', 'upload/medicine/type1.png', '1', 15.80, 2, 0),
    (1906, 5, '奥美拉唑肠溶胶囊', '20mg*14粒', '盒', 'upload/medicine/type1.png', '1', 24.60, 1, 0),
    (1907, 15, '医用外科口罩', '10只', '包', 'upload/medicine/type4.png', '4', 8.50, 1, 0),
    (1908, 8, '维生素C泡腾片', '1g*10片', '支', 'upload/medicine/type2.png', '2', 9.90, 2, 0),
    (1909, 2, '硝苯地平控释片', '30mg*7片', '盒', 'upload/medicine/type1.png', '1', 32.50, 2, 0),
    (1910, 3, '二甲双胍缓释片', '0.5g*30片', '盒', 'upload/medicine/type1.png', '1', 28.00, 1, 0),
    (1911, 2, '硝苯地平控释片', '30mg*7片', '盒', 'upload/medicine/type1.png', '1', 32.50, 1, 0);

INSERT INTO medicine_review (medicinal_id, order_id, user_id, starts, content, date_add) VALUES
    (7, 1904, 1, 4.0, '冲泡方便，味道不苦。', '2024-04-28 21:00:00');

INSERT INTO logistics_step (order_id, accept_time, accept_station) VALUES
    (1902, '2024-05-10 18:30:00', '【北京市】中通快递 已揽收'),
    (1902, '2024-05-11 06:40:00', '【北京市】快件已到达 北京分拨中心'),
    (1902, '2024-05-11 09:10:00', '【北京市海淀区】快件正在派送中，派送员 王师傅 13700001234'),
    (1903, '2024-05-03 09:00:00', '【北京市】中通快递 已揽收'),
    (1903, '2024-05-04 18:20:00', '【北京市朝阳区】快件已签收，签收人 本人'),
    (1911, '2024-05-08 17:00:00', '【北京市】顺丰速运 已收取快件'),
    (1911, '2024-05-09 08:30:00', '【北京市朝阳区】快件交给 李师傅，正在派送途中');

INSERT INTO order_message (order_id, type, content, is_read, add_time) VALUES
    (1905, '1', '请问处方什么时候能审核完？', 1, '2024-05-13 09:30:00'),
    (1905, '2', '您好，药师正在审核，预计今天内完成。', 0, '2024-05-13 10:10:00'),
    (1910, '1', '麻烦尽快审核，谢谢。', 1, '2024-05-12 20:05:00');

-- ===== end 19 =====

-- ===== 20 Records, questionnaires, lectures =====
-- Visits (诊疗记录) of a user's patient with a doctor; code_id names the visit, its prescriptions'
-- lines carry it.
CREATE TABLE visit (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT NOT NULL,
    patient_id INT NOT NULL,
    doctor_id INT NOT NULL,
    code_id VARCHAR(30) NOT NULL UNIQUE,
    date_plan VARCHAR(30) NOT NULL
);

-- A line of one of a visit's prescriptions (rp_id): type_id 1 western and 2 Chinese medicine,
-- 3 examination and 4 laboratory test; content_id = the medicine, or the examination (check_id).
CREATE TABLE visit_line (
    id INT AUTO_INCREMENT PRIMARY KEY,
    code_id VARCHAR(30) NOT NULL,
    rp_id INT NOT NULL,
    type_id VARCHAR(4) NOT NULL,
    content_id VARCHAR(10) NOT NULL,
    name VARCHAR(100) NOT NULL,
    spec VARCHAR(50) DEFAULT '' NOT NULL,
    usage VARCHAR(50) DEFAULT '' NOT NULL,
    frequency VARCHAR(30) DEFAULT '' NOT NULL,
    dose VARCHAR(10) DEFAULT '' NOT NULL,
    dose_unit VARCHAR(10) DEFAULT '' NOT NULL,
    num INT DEFAULT 1 NOT NULL,
    price_retail DECIMAL(10, 2) NOT NULL,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

-- The report of an examination line (rp_id, check_id); findings one per line; pictures joined by '#'.
CREATE TABLE check_report (
    id INT AUTO_INCREMENT PRIMARY KEY,
    rp_id INT NOT NULL,
    check_id VARCHAR(10) NOT NULL,
    findings VARCHAR(2000) NOT NULL,
    conclusion VARCHAR(500) NOT NULL,
    report_doctor VARCHAR(50) NOT NULL,
    pic_url VARCHAR(1000) DEFAULT '' NOT NULL,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

-- Questionnaires (问卷) of a doctor (office_id).
CREATE TABLE wj (
    id INT AUTO_INCREMENT PRIMARY KEY,
    office_id INT NOT NULL,
    name VARCHAR(100) NOT NULL,
    content VARCHAR(500) DEFAULT '' NOT NULL
);

-- Its questions: ttype 1 single choice, 2 multiple choice, 3 text, 4 score 0-100 (the scale);
-- options joined by '#-#'; type_id / type_name = the section; is_fill 1 = an answer is required.
CREATE TABLE wj_question (
    id INT AUTO_INCREMENT PRIMARY KEY,
    vote_id INT NOT NULL,
    code INT NOT NULL,
    title VARCHAR(200) NOT NULL,
    bz VARCHAR(200) DEFAULT '' NOT NULL,
    ttype VARCHAR(2) NOT NULL,
    options VARCHAR(500) DEFAULT '' NOT NULL,
    type_id VARCHAR(4) DEFAULT '' NOT NULL,
    type_name VARCHAR(50) DEFAULT '' NOT NULL,
    is_fill INT DEFAULT 0 NOT NULL
);

-- One sending of a questionnaire for a patient (orderid = id); pics = stored photos joined by '#'.
CREATE TABLE wj_record (
    id INT AUTO_INCREMENT PRIMARY KEY,
    vote_id INT NOT NULL,
    user_id INT NOT NULL,
    patient_id INT NOT NULL,
    doctor_id INT,
    pics VARCHAR(4000) DEFAULT '' NOT NULL,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

-- Its answers: option_id = the chosen positions ("1", "0#2"), the text or the score.
CREATE TABLE wj_answer (
    id INT AUTO_INCREMENT PRIMARY KEY,
    orderid INT NOT NULL,
    title_id INT NOT NULL,
    option_id VARCHAR(2000) NOT NULL
);

-- Hospitals that take referrals (医院转诊); content is HTML.
CREATE TABLE hospital (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(100) NOT NULL,
    typename VARCHAR(50) NOT NULL,
    content VARCHAR(2000) NOT NULL,
    logo VARCHAR(200) DEFAULT '' NOT NULL,
    sort INT DEFAULT 0 NOT NULL
);

-- Insurance (保险服务): user_type '2' = insured, with the doctor of the insurance and the video
-- consultations left (each one talked through uses one).
ALTER TABLE users ADD COLUMN user_type VARCHAR(4) DEFAULT '1' NOT NULL;
ALTER TABLE users ADD COLUMN bx_doctor_id INT;
ALTER TABLE users ADD COLUMN bx_num INT DEFAULT 0 NOT NULL;
UPDATE users SET user_type = '2', bx_doctor_id = 101, bx_num = 3 WHERE id = 1;

INSERT INTO visit (id, user_id, patient_id, doctor_id, code_id, date_plan) VALUES
    (1, 1, 1, 101, 'MZ20240508001', '2024-05-08 09:00'),
    (2, 1, 2, 103, 'MZ20240420002', '2024-04-20 14:30'),
    (3, 2, 3, 101, 'MZ20240418003', '2024-04-18 10:00');

INSERT INTO visit_line (code_id, rp_id, type_id, content_id, name, spec, usage, frequency, dose, dose_unit, num, price_retail, date_add) VALUES
    ('MZ20240508001', 1, '1', '301', '苯磺酸氨氯地平片', '5mg*28片', '口服', '每日', '1', '片', 2, 32.50, '2024-05-08 09:40:00'),
    ('MZ20240508001', 1, '1', '302', '阿司匹林肠溶片', '100mg*30片', '口服', '每日', '1', '片', 1, 15.80, '2024-05-08 09:40:00'),
    ('MZ20240508001', 2, '3', '7', '血常规', '', '', '', '', '', 1, 25.00, '2024-05-08 09:45:00'),
    ('MZ20240508001', 2, '3', '44', '心电图', '', '', '', '', '', 1, 40.00, '2024-05-08 09:45:00'),
    ('MZ20240420002', 3, '1', '305', '奥美拉唑肠溶胶囊', '20mg*14粒', '口服', '每日', '2', '粒', 1, 28.00, '2024-04-20 15:00:00'),
    ('MZ20240420002', 3, '2', '410', '香砂养胃丸', '9g*10袋', '口服', '每日', '1', '袋', 1, 22.00, '2024-04-20 15:00:00'),
    ('MZ20240418003', 4, '1', '301', '苯磺酸氨氯地平片', '5mg*28片', '口服', '每日', '1', '片', 1, 32.50, '2024-04-18 10:20:00');

INSERT INTO check_report (rp_id, check_id, findings, conclusion, report_doctor, pic_url, date_add) VALUES
    (2, '7', '白细胞 6.2 ×10^9/L（3.5-9.5）
红细胞 4.8 ×10^12/L（4.3-5.8）
血红蛋白 146 g/L（130-175）
血小板 210 ×10^9/L（125-350）', '血常规各项指标在正常范围内。', '孙丽', 'upload/report/xcg1.png#upload/report/xcg2.png', '2024-05-08 11:30:00');

INSERT INTO wj (id, office_id, name, content) VALUES
    (1, 101, '高血压随访问卷', '请如实填写近期的血压与用药情况，医生将据此调整方案。'),
    (2, 101, '睡眠质量自评', '了解您近一个月的睡眠情况。'),
    (3, 102, '儿童生长发育问卷', '请家长根据孩子的日常情况填写。');

INSERT INTO wj_question (id, vote_id, code, title, bz, ttype, options, type_id, type_name, is_fill) VALUES
    (1, 1, 1, '您是否按时服用降压药？', '', '1', '是#-#否#-#偶尔漏服', '1', '用药情况', 1),
    (2, 1, 2, '近一周您有哪些不适？', '可多选', '2', '头晕#-#头痛#-#心悸#-#乏力', '1', '用药情况', 0),
    (3, 1, 3, '最近一次测量的血压是多少？', '例如 135/85', '3', '', '2', '血压记录', 1),
    (4, 1, 4, '请为近一周的身体状况打分', '0 分最差，100 分最好', '4', '', '2', '血压记录', 0),
    (5, 2, 1, '您通常几点入睡？', '', '1', '22点前#-#22-24点#-#24点后', '1', '睡眠习惯', 1),
    (6, 2, 2, '请为您的睡眠质量打分', '', '4', '', '1', '睡眠习惯', 0),
    (7, 3, 1, '孩子的身高（厘米）', '', '3', '', '1', '基本情况', 1),
    (8, 3, 2, '孩子的饮食情况', '', '1', '良好#-#一般#-#挑食', '1', '基本情况', 0);

INSERT INTO wj_record (id, vote_id, user_id, patient_id, doctor_id, pics, date_add) VALUES
    (1, 1, 1, 1, 101, '', '2024-04-10 20:15:00'),
    (2, 1, 1, 1, 101, '', '2024-05-01 21:00:00'),
    (3, 2, 1, 2, 101, '', '2024-04-22 19:30:00');

INSERT INTO wj_answer (orderid, title_id, option_id) VALUES
    (1, 1, '2'), (1, 2, '0'), (1, 3, '155/98'), (1, 4, '50'),
    (2, 1, '0'), (2, 2, '0#3'), (2, 3, '150/95'), (2, 4, '60'),
    (3, 5, '2'), (3, 6, '40');

INSERT INTO hospital (name, typename, content, logo, sort) VALUES
    ('市第一人民医院', '三级甲等', '<p>综合性医院，心血管内科为省级重点专科。</p><p>地址：人民路1号</p>', 'upload/hospital/h1.png', 1),
    ('市中心医院', '三级甲等', '<p>消化内科、骨科特色突出，可开展各类内镜诊疗。</p><p>地址：中山路88号</p>', 'upload/hospital/h2.png', 2),
    ('市妇幼保健院', '三级甲等', '<p>妇产科、儿科专科医院。</p><p>地址：健康路20号</p>', 'upload/hospital/h3.png', 3);

-- Videos of the health lectures (type 20): content is the video's path.
UPDATE news SET content = 'upload/video/v1.mp4' WHERE id = 3;
INSERT INTO news (type_id, typename, title, pic, content, thelink, doctor_id, is_top, date_add) VALUES
    ('20', '医疗专题', '家庭血压测量的正确方法', 'upload/news/n5.jpg', 'upload/video/v1.mp4', '', 101, 0, '2024-05-05 09:00:00'),
    ('2', '健康讲堂', '幽门螺杆菌感染需要治疗吗', 'upload/news/n6.jpg', '并非所有感染者都需要根除治疗，应由医生评估后决定。', '', 103, 0, '2024-04-30 16:00:00');
-- ===== end 20 =====

-- ===== 21 Push and doctor side =====
-- The doctor-side screens of the shared chat and user modules, for the account of the token.
-- Quick replies (onmed/mouldnew, addmouldnew, delmouldnew).
CREATE TABLE quick_reply (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT NOT NULL,
    content VARCHAR(500) NOT NULL,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

-- What a prescriber must confirm before prescribing (onmed/getOnmedWarn).
CREATE TABLE onmed_warn (
    id INT AUTO_INCREMENT PRIMARY KEY,
    content VARCHAR(500) NOT NULL,
    sort INT DEFAULT 0 NOT NULL
);

-- Dosage choices (ysd getMedMsg): kind 'unit', 'frequency' or 'usage'.
CREATE TABLE med_dict (
    id INT AUTO_INCREMENT PRIMARY KEY,
    kind VARCHAR(20) NOT NULL,
    name VARCHAR(50) NOT NULL,
    sort INT DEFAULT 0 NOT NULL
);

-- Prescription templates (one per diagnosis) and their medicines (ysd editMbMed; dia_id = template id).
CREATE TABLE med_template (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT NOT NULL,
    diagnosis_name VARCHAR(200) NOT NULL
);

CREATE TABLE med_template_med (
    id INT AUTO_INCREMENT PRIMARY KEY,
    template_id INT NOT NULL,
    medicinal_id VARCHAR(20),
    medicinal_name VARCHAR(100) NOT NULL,
    medicinal_spec VARCHAR(100),
    manufacturer VARCHAR(100),
    num VARCHAR(10),
    usage VARCHAR(50),
    dose VARCHAR(20),
    dose_unit VARCHAR(20),
    frequency VARCHAR(50),
    day_num VARCHAR(10),
    count_unit VARCHAR(20),
    retail_price DECIMAL(10, 2),
    bz VARCHAR(200)
);

-- Prescriptions made by ysd addCf (user_id = the prescriber's account) and their medicines.
CREATE TABLE prescription (
    id INT AUTO_INCREMENT PRIMARY KEY,
    cf_num VARCHAR(30),
    user_id INT NOT NULL,
    patient_id INT NOT NULL,
    username VARCHAR(50),
    sex VARCHAR(2),
    age VARCHAR(10),
    tel VARCHAR(20),
    zd VARCHAR(1000) NOT NULL,
    pic_sign VARCHAR(200),
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

CREATE TABLE prescription_med (
    id INT AUTO_INCREMENT PRIMARY KEY,
    prescription_id INT NOT NULL,
    medicinal_id VARCHAR(20),
    medicinal_name VARCHAR(100) NOT NULL,
    count VARCHAR(10),
    count_unit VARCHAR(20),
    dose VARCHAR(20),
    dose_unit VARCHAR(20),
    usage VARCHAR(50),
    medicinal_frequency VARCHAR(50),
    day_num VARCHAR(10),
    retail_price DECIMAL(10, 2),
    bz VARCHAR(200)
);

-- Doctors' titles (sh/Init classArr; the departments are the subject table).
CREATE TABLE doctor_title (
    id INT PRIMARY KEY,
    name VARCHAR(50) NOT NULL
);

-- Qualification requests (sh/SH); pics = JSON list of the stored photos; state 0 waiting, 1 passed, 2 refused.
CREATE TABLE qualification (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT NOT NULL,
    name VARCHAR(50) NOT NULL,
    hospital VARCHAR(100) NOT NULL,
    subject_id INT NOT NULL,
    title_id INT NOT NULL,
    register_msg VARCHAR(500),
    content VARCHAR(1000),
    pics VARCHAR(2000),
    state INT DEFAULT 0 NOT NULL,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);

INSERT INTO quick_reply (user_id, content, date_add) VALUES
    (1, '您好，请描述一下您的症状和持续时间。', '2024-05-01 09:00:00'),
    (1, '请按时服药，一周后复诊。', '2024-05-02 09:00:00'),
    (2, '检查结果已收到，稍后给您回复。', '2024-05-03 09:00:00');

INSERT INTO onmed_warn (content, sort) VALUES
    ('请核对患者姓名、性别、年龄无误。', 1),
    ('请确认患者无相关药物过敏史。', 2),
    ('处方药品须在医生指导下使用。', 3);

INSERT INTO med_dict (kind, name, sort) VALUES
    ('unit', '片', 1), ('unit', '粒', 2), ('unit', 'mg', 3), ('unit', 'ml', 4),
    ('frequency', '每日一次', 1), ('frequency', '每日两次', 2), ('frequency', '每日三次', 3),
    ('usage', '口服', 1), ('usage', '含服', 2), ('usage', '外用', 3);

INSERT INTO med_template (id, user_id, diagnosis_name) VALUES
    (2101, 1, '原发性高血压'),
    (2102, 1, '急性上呼吸道感染');

INSERT INTO med_template_med (template_id, medicinal_id, medicinal_name, medicinal_spec, manufacturer, num, usage, dose,
        dose_unit, frequency, day_num, count_unit, retail_price, bz) VALUES
    (2101, '5001', '苯磺酸氨氯地平片', '5mg*28片', '辉瑞制药', '1', '口服', '5', 'mg', '每日一次', '28', '盒', 32.50, ''),
    (2101, '5002', '阿司匹林肠溶片', '100mg*30片', '拜耳医药', '1', '口服', '100', 'mg', '每日一次', '30', '盒', 16.80, '饭后服用'),
    (2102, '5003', '连花清瘟胶囊', '0.35g*24粒', '以岭药业', '2', '口服', '4', '粒', '每日三次', '5', '盒', 14.90, '');

INSERT INTO prescription (id, cf_num, user_id, patient_id, username, sex, age, tel, zd, pic_sign, date_add) VALUES
    (2101, 'CF2024050802101', 1, 1, '张伟', '1', '38', '13800138000', '原发性高血压', 'sign1', '2024-05-08 10:00:00'),
    (2102, 'CF2024042002102', 1, 2, '张秀兰', '2', '66', '13800138001', '2型糖尿病,高脂血症', 'sign1', '2024-04-20 15:00:00');

INSERT INTO prescription_med (prescription_id, medicinal_id, medicinal_name, count, count_unit, dose, dose_unit, usage,
        medicinal_frequency, day_num, retail_price, bz) VALUES
    (2101, '5001', '苯磺酸氨氯地平片', '1', '盒', '5.0', 'mg', '口服', '每日一次', '28', 32.50, ''),
    (2102, '5004', '盐酸二甲双胍片', '2', '盒', '0.5', 'g', '口服', '每日两次', '30', 21.00, '随餐服用'),
    (2102, '5005', '阿托伐他汀钙片', '1', '盒', '20.0', 'mg', '口服', '每日一次', '28', 45.00, '睡前服用');

INSERT INTO doctor_title (id, name) VALUES
    (1, '主任医师'),
    (2, '副主任医师'),
    (3, '主治医师'),
    (4, '住院医师');

INSERT INTO qualification (user_id, name, hospital, subject_id, title_id, register_msg, content, pics, state, date_add) VALUES
    (2, '李娜', '市第一人民医院', 11, 3, '医师资格证书编号 110000000000001', '高血压、冠心病的诊治', '[]', 2, '2024-04-01 09:00:00'),
    (2, '李娜', '市第一人民医院', 11, 3, '医师资格证书编号 110000000000001，执业证书已补充', '高血压、冠心病的诊治', '[]', 0, '2024-04-10 09:00:00');

-- ===== end 21 =====

-- ===== 22 Calls =====
-- A voice (type 1) or video (type 2) call between a user and a doctor, or the group video of a
-- huizhen (group_id, its doctors called: doctors, '#'-joined, as '#101#103#'; doctor_id the one
-- who called the user); its id is the news_id the app sends back. caller 'user' or 'doctor';
-- state ringing, talking, cancelled, refused, ended; length in seconds talked; chat_id the message
-- (type '7' voice, '8' video) that shows the call, once it is over, in the chat (chat_news) or
-- the huizhen's group chat (huizhen_news).
CREATE TABLE calls (
    id INT AUTO_INCREMENT PRIMARY KEY,
    channel_id VARCHAR(40) NOT NULL UNIQUE,
    user_id INT NOT NULL,
    doctor_id INT,
    group_id INT,
    doctors VARCHAR(200),
    patient_id INT,
    caller VARCHAR(8) NOT NULL,
    type INT NOT NULL,
    sort_type VARCHAR(4) DEFAULT '1' NOT NULL,
    plan_id VARCHAR(20),
    state VARCHAR(10) DEFAULT 'ringing' NOT NULL,
    hang_type VARCHAR(4),
    date_start TIMESTAMP,
    date_end TIMESTAMP,
    length INT DEFAULT 0 NOT NULL,
    chat_id INT,
    date_add TIMESTAMP DEFAULT LOCALTIMESTAMP
);
-- ===== end 22 =====

-- New orders are numbered after every seeded one.
ALTER TABLE orders ALTER COLUMN id RESTART WITH 100000;
