-- Tables of the dormitory system, with the columns the SQL in Demo and gongneng names,
-- and the seed rows. db/start.sh loads it when the tables are absent.
CREATE TABLE userinfo (
  id INT AUTO_INCREMENT UNIQUE,
  UserID INT PRIMARY KEY,
  UserName VARCHAR(50),
  UserPwd VARCHAR(50),
  UserSex VARCHAR(10),
  UserLevel VARCHAR(20),
  UserAddress VARCHAR(100),
  UserPhone VARCHAR(30)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE dorm (
  DormNum INT PRIMARY KEY,
  AllStu INT,
  NowStu INT NOT NULL DEFAULT 0,
  DormSex VARCHAR(10),
  DormPrice VARCHAR(20),
  DormStatus VARCHAR(10) NOT NULL DEFAULT '未满',
  DormPhone VARCHAR(30)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE stuinfo (
  StuID INT PRIMARY KEY,
  StuPwd VARCHAR(50),
  StuName VARCHAR(50),
  StuSex VARCHAR(10),
  StuGov VARCHAR(20),
  StuDepartment VARCHAR(50),
  StuClass VARCHAR(50),
  StuAddress VARCHAR(100),
  StuPhone VARCHAR(30)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE studorm (
  StuID INT,
  StuName VARCHAR(50),
  DormNum INT,
  BedNum VARCHAR(10),
  EnterDate VARCHAR(20),
  DormMaster VARCHAR(10)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE termregister (
  StuID INT,
  StuName VARCHAR(50),
  StuDorm INT,
  Quarter VARCHAR(20),
  Tuition VARCHAR(20),
  Status VARCHAR(20),
  RegisterDate VARCHAR(20),
  OweNum VARCHAR(20)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE goodsservice (
  Code INT PRIMARY KEY,
  StuName VARCHAR(50),
  DormNum VARCHAR(20),
  ServiceGoods VARCHAR(255),
  ReportTime VARCHAR(20),
  Upkeep VARCHAR(20),
  ServiceDate VARCHAR(20),
  Remark VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE callin (
  CallinName VARCHAR(50),
  CallName VARCHAR(50),
  CallDorm VARCHAR(20),
  Relation VARCHAR(20),
  CerName VARCHAR(20),
  CerNum VARCHAR(50),
  Watch VARCHAR(50),
  CallDate VARCHAR(20),
  EndDate VARCHAR(20),
  EndTime VARCHAR(20)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE goodsout (
  DormNum VARCHAR(20),
  StuName VARCHAR(50),
  CerName VARCHAR(20),
  CerNum VARCHAR(50),
  GoodsName VARCHAR(100),
  Watch VARCHAR(50),
  OutTime VARCHAR(20),
  OutDate VARCHAR(20)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE wecharge (
  Code VARCHAR(10) PRIMARY KEY,
  Name VARCHAR(20),
  UnitPrice DECIMAL(10,2),
  FreeQuantity DECIMAL(10,2),
  Unit VARCHAR(10)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE wechargesum (
  DormNum VARCHAR(20),
  SumYear VARCHAR(10),
  SumMonth VARCHAR(10),
  ReportDate VARCHAR(20),
  WaterStart VARCHAR(20),
  WaterNow VARCHAR(20),
  WaterRate DECIMAL(10,2),
  AmmeterStart VARCHAR(20),
  AmmeterNow VARCHAR(20),
  EleRate DECIMAL(10,2),
  RateSum DECIMAL(10,2)
) DEFAULT CHARSET = utf8mb4;

DELIMITER //
-- A new registration owes the amount due (kept in Status) when its choice (kept in Tuition) is 欠费.
CREATE TRIGGER termregister_owe BEFORE INSERT ON termregister FOR EACH ROW
  SET NEW.OweNum = IF(NEW.Tuition = '欠费', NEW.Status, '0')//

-- A bed checks the student in: the registration without a dorm gets it, and the dorm counts one
-- more student, becoming 已满 once full.
CREATE TRIGGER studorm_checkin AFTER INSERT ON studorm FOR EACH ROW
BEGIN
  UPDATE termregister SET StuDorm = NEW.DormNum WHERE StuID = NEW.StuID AND StuDorm IS NULL;
  UPDATE dorm SET DormStatus = IF(NowStu + 1 >= AllStu, '已满', '未满'), NowStu = NowStu + 1
    WHERE DormNum = NEW.DormNum;
END//

-- A month's fees: the use beyond the free amount, not below 0, times the unit price (wecharge 001
-- water, 002 electricity). An empty base reading (a dorm's first month) is stored as 0.
CREATE TRIGGER wechargesum_fees BEFORE INSERT ON wechargesum FOR EACH ROW
  SET NEW.WaterStart = COALESCE(NULLIF(NEW.WaterStart, ''), '0'),
      NEW.AmmeterStart = COALESCE(NULLIF(NEW.AmmeterStart, ''), '0'),
      NEW.WaterRate = (SELECT GREATEST(NEW.WaterNow - NEW.WaterStart - FreeQuantity, 0) * UnitPrice
                       FROM wecharge WHERE Code = '001'),
      NEW.EleRate = (SELECT GREATEST(NEW.AmmeterNow - NEW.AmmeterStart - FreeQuantity, 0) * UnitPrice
                     FROM wecharge WHERE Code = '002'),
      NEW.RateSum = NEW.WaterRate + NEW.EleRate//
DELIMITER ;

INSERT INTO userinfo(UserID, UserName, UserPwd, UserSex, UserLevel, UserAddress, UserPhone) VALUES
  (1, '管理员', '000', '男', '管理员', '宿舍管理中心', '10000'),
  (2, '操作员', '000', '女', '操作员', '宿舍值班室', '10001');

INSERT INTO wecharge(Code, Name, UnitPrice, FreeQuantity, Unit) VALUES
  ('001', '水费', 3.00, 5.00, '吨'),
  ('002', '电费', 0.50, 20.00, '度');
