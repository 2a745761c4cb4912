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

-- Until the doctors' section (11) brings them: each doctor's fees, as DoctorDetail reads them.
-- ghfy / ghfy_fz the first / return outpatient visit, cz_zk / fz_zk their subsidies;
-- appointel_price / appointel_time a video visit's fee and minutes; tel_price / tel_time a phone visit's.
ALTER TABLE doctor ADD COLUMN ghfy DECIMAL(10, 2);
ALTER TABLE doctor ADD COLUMN ghfy_fz DECIMAL(10, 2);
ALTER TABLE doctor ADD COLUMN cz_zk DECIMAL(10, 2) DEFAULT 0;
ALTER TABLE doctor ADD COLUMN fz_zk DECIMAL(10, 2) DEFAULT 0;
ALTER TABLE doctor ADD COLUMN appointel_price DECIMAL(10, 2);
ALTER TABLE doctor ADD COLUMN appointel_time INT;
ALTER TABLE doctor ADD COLUMN tel_price DECIMAL(10, 2);
ALTER TABLE doctor ADD COLUMN tel_time INT;
UPDATE doctor SET ghfy = 50, ghfy_fz = 30, cz_zk = 10, fz_zk = 0, appointel_price = 80, appointel_time = 15, tel_price = 60, tel_time = 10 WHERE id = 101;
UPDATE doctor SET ghfy = 40, ghfy_fz = 25, cz_zk = 0, fz_zk = 5, appointel_price = 60, appointel_time = 20, tel_price = 50, tel_time = 10 WHERE id = 102;
UPDATE doctor SET ghfy = 30, ghfy_fz = 20, cz_zk = 0, fz_zk = 0, appointel_price = 50, appointel_time = 15, tel_price = 40, tel_time = 10 WHERE id = 103;
UPDATE doctor SET ghfy = 45, ghfy_fz = 30, cz_zk = 5, fz_zk = 5, appointel_price = 70, appointel_time = 20, tel_price = 55, tel_time = 15 WHERE id = 104;

-- The times a doctor can be booked for, per kind of visit (type_id 1 outpatient, 2 video, 3 voice,
-- 11 surgery, 18 phone), and where (company, the clinic or the online room).
CREATE TABLE plan_slot (
    id INT AUTO_INCREMENT PRIMARY KEY,
    doctor_id INT NOT NULL,
    type_id VARCHAR(4) NOT NULL,
    date_work VARCHAR(50) NOT NULL,
    company_id INT NOT NULL,
    company_name VARCHAR(100) NOT NULL
);

-- A booked visit (预约), with the same id as its row in orders (kind 'plan').
-- state: 1 unpaid, 5 paid (waiting), 14 in service, 3 done, 6 refunded, 9 cancelled, 12 appealed,
-- 13 rejected. plan_type 1 at the clinic, 2 online; dtype 1 first visit, 2 return visit.
-- hang_type 2: the visit did not take place as booked, the user may appeal. jzh: the queue number
-- given on payment. files: stored pictures (upload/...) joined by '#'.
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

INSERT INTO plan_slot (doctor_id, type_id, date_work, company_id, company_name) VALUES
    (101, '1', '2024-05-20 上午', 1, '市第一人民医院门诊楼3层'),
    (101, '1', '2024-05-22 下午', 1, '市第一人民医院门诊楼3层'),
    (101, '2', '2024-05-21 19:00-21:00', 9, '线上诊室'),
    (101, '2', '2024-05-23 19:00-21:00', 9, '线上诊室'),
    (101, '18', '2024-05-21 14:00-16:00', 9, '线上诊室'),
    (101, '18', '2024-05-24 14:00-16:00', 9, '线上诊室'),
    (102, '1', '2024-05-20 下午', 2, '市妇幼保健院儿科门诊'),
    (102, '1', '2024-05-23 上午', 2, '市妇幼保健院儿科门诊'),
    (102, '2', '2024-05-22 20:00-21:00', 9, '线上诊室'),
    (102, '2', '2024-05-25 20:00-21:00', 9, '线上诊室'),
    (103, '1', '2024-05-21 上午', 3, '市中心医院消化内科'),
    (103, '1', '2024-05-24 上午', 3, '市中心医院消化内科'),
    (104, '1', '2024-05-22 上午', 2, '市妇幼保健院产科门诊'),
    (104, '1', '2024-05-25 上午', 2, '市妇幼保健院产科门诊');

INSERT INTO orders (id, user_id, kind, money, pay_state, pay_way, date_pay, date_add) VALUES
    (1200, 1, 'plan', 40.00, 0, NULL, NULL, '2024-05-12 09:00:00'),
    (1201, 1, 'plan', 60.00, 0, NULL, NULL, '2024-05-12 09:30:00'),
    (1202, 1, 'plan', 30.00, 1, '5', '2024-05-10 10:05:00', '2024-05-10 10:00:00'),
    (1203, 1, 'plan', 80.00, 1, '5', '2024-05-11 20:05:00', '2024-05-11 20:00:00'),
    (1204, 1, 'plan', 80.00, 1, '5', '2024-05-08 19:00:00', '2024-05-08 18:50:00'),
    (1205, 1, 'plan', 50.00, 1, '5', '2024-05-08 19:30:00', '2024-05-08 19:20:00'),
    (1206, 1, 'plan', 40.00, 1, '5', '2024-04-20 08:05:00', '2024-04-20 08:00:00'),
    (1207, 1, 'plan', 30.00, 1, '5', '2024-04-22 08:05:00', '2024-04-22 08:00:00'),
    (1208, 1, 'plan', 40.00, 2, '5', '2024-04-25 09:05:00', '2024-04-25 09:00:00'),
    (1209, 1, 'plan', 60.00, 2, '5', '2024-04-26 09:05:00', '2024-04-26 09:00:00'),
    (1210, 1, 'plan', 40.00, 3, NULL, NULL, '2024-04-27 10:00:00'),
    (1211, 1, 'plan', 45.00, 3, NULL, NULL, '2024-04-28 10:00:00'),
    (1212, 1, 'plan', 40.00, 1, '5', '2024-04-10 08:05:00', '2024-04-10 08:00:00'),
    (1213, 1, 'plan', 30.00, 1, '5', '2024-04-12 08:05:00', '2024-04-12 08:00:00'),
    (1214, 1, 'plan', 40.00, 1, '5', '2024-04-15 08:05:00', '2024-04-15 08:00:00'),
    (1215, 1, 'plan', 45.00, 1, '5', '2024-04-16 08:05:00', '2024-04-16 08:00:00'),
    (1216, 2, 'plan', 40.00, 0, NULL, NULL, '2024-05-12 11:00:00'),
    (1217, 2, 'plan', 50.00, 1, '5', '2024-05-02 11:05:00', '2024-05-02 11:00:00');

INSERT INTO plan (id, user_id, doctor_id, patient_id, type_id, plan_type, dtype, state, hang_type, date_plan, company_id, count, time_slot, ghfy, content, jzh, date_add) VALUES
    (1200, 1, 101, 1, '1', '1', '1', 1, '1', '2024-05-22 下午', 1, 1, 0, 40.00, '血压控制不理想，想调整用药。', NULL, '2024-05-12 09:00:00'),
    (1201, 1, 102, 2, '2', '2', '1', 1, '1', '2024-05-22 20:00-21:00', 9, 1, 20, 60.00, '反复咳嗽两周。', NULL, '2024-05-12 09:30:00'),
    (1202, 1, 103, 1, '1', '1', '2', 5, '1', '2024-05-21 上午', 3, 1, 0, 30.00, '胃镜复查后复诊。', '3', '2024-05-10 10:00:00'),
    (1203, 1, 101, 2, '2', '2', '1', 5, '1', '2024-05-21 19:00-21:00', 9, 1, 15, 80.00, '头晕乏力。', '1', '2024-05-11 20:00:00'),
    (1204, 1, 101, 1, '2', '2', '1', 14, '1', '2024-05-08 19:00-21:00', 9, 1, 15, 80.00, '复查血压记录。', '1', '2024-05-08 18:50:00'),
    (1205, 1, 101, 2, '1', '1', '1', 14, '1', '2024-05-09 上午', 1, 1, 0, 50.00, '心悸。', '2', '2024-05-08 19:20:00'),
    (1206, 1, 102, 2, '1', '1', '1', 3, '2', '2024-04-23 上午', 2, 1, 0, 40.00, '咳嗽。', '5', '2024-04-20 08:00:00'),
    (1207, 1, 103, 1, '1', '1', '2', 3, '1', '2024-04-24 上午', 3, 1, 0, 30.00, '胃痛复诊。', '2', '2024-04-22 08:00:00'),
    (1208, 1, 101, 1, '1', '1', '1', 6, '1', '2024-04-29 上午', 1, 1, 0, 40.00, '胸闷。', '4', '2024-04-25 09:00:00'),
    (1209, 1, 102, 2, '2', '2', '1', 6, '1', '2024-04-29 20:00-21:00', 9, 1, 20, 60.00, '发热。', '1', '2024-04-26 09:00:00'),
    (1210, 1, 102, 1, '1', '1', '1', 9, '1', '2024-04-30 下午', 2, 1, 0, 40.00, '过敏。', NULL, '2024-04-27 10:00:00'),
    (1211, 1, 104, 2, '1', '1', '1', 9, '1', '2024-05-01 上午', 2, 1, 0, 45.00, '复查。', NULL, '2024-04-28 10:00:00'),
    (1212, 1, 101, 1, '1', '1', '1', 12, '2', '2024-04-12 上午', 1, 1, 0, 40.00, '医生停诊未通知。', '6', '2024-04-10 08:00:00'),
    (1213, 1, 103, 2, '1', '1', '2', 12, '2', '2024-04-14 上午', 3, 1, 0, 30.00, '未能就诊。', '2', '2024-04-12 08:00:00'),
    (1214, 1, 102, 1, '1', '1', '1', 13, '1', '2024-04-17 下午', 2, 1, 0, 40.00, '皮疹。', NULL, '2024-04-15 08:00:00'),
    (1215, 1, 104, 2, '1', '1', '1', 13, '1', '2024-04-18 上午', 2, 1, 0, 45.00, '腰痛。', NULL, '2024-04-16 08:00:00'),
    (1216, 2, 101, 3, '1', '1', '1', 1, '1', '2024-05-20 上午', 1, 1, 0, 40.00, '术后复查。', NULL, '2024-05-12 11:00:00'),
    (1217, 2, 101, 3, '2', '2', '1', 5, '1', '2024-05-23 19:00-21:00', 9, 1, 15, 50.00, '伤口疼痛。', '2', '2024-05-02 11:00:00');

-- The payment tips page (html/wxts.html?news_id=) and the video booking reminders (plan/gettx).
INSERT INTO news (type_id, typename, title, content, doctor_id, date_add) VALUES
    ('wxts', '温馨提示', '支付须知', '预约成功后请按时就诊；未就诊的订单可在“我的预约”中申请退款。', NULL, '2024-03-01 08:00:00'),
    ('yytx', '预约提醒', '视频问诊须知', '请在预约时间前10分钟打开应用，保持网络通畅，医生将发起视频通话。', NULL, '2024-03-01 08:00:00');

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
