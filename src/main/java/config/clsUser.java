package config;

/**
 * One record type shared by the user, dorm, student and repair screens. Every field is a String,
 * including counts and money amounts.
 */
public class clsUser {

	public String UserID;
	public String UserName;
	public String UserPwd;
	public String UserSex;
	public String UserLevel;
	public String UserAddress;
	public String UserPhone;
	
	public String DormNum;// 宿舍楼号
	public String AllStu;// 足额学生数
	public String NowStu;// 现有学生数
	public String DormSex;// 宿舍性别
	public String DormPrice;// 宿舍价格
	public String DormStatus;// 宿舍状态
	public String DormPhone;// 宿舍舍长电话

	// 学生表
	public String StuID;// 学号
	public String StuName;// 姓名
	public String StuSex;// 性别
	public String StuGov;// 籍贯
	public String StuDepartment;// 院系
	public String StuClass;// 班级
	public String StuAddress;// 家庭住址
	public String StuPhone;// 本人电话
	public String StuDorm;// 宿舍号
	public String Quarter;// 季度
	public String Tuition;// 学费
	public String Status;// 状态/是否毕业
	public String RegisterDate;// 入住时间
	public String OweNum;// 欠费数值

	public String Code;// 代码
	public String ServiceGoods;// 服务货物
	public String ReportTime;// 上报时间
	public String Upkeep;// 费用
	public String ServiceDate;// 服务日期
	public String Remark;// 备注

	/**
	 * Protected, so code in package config can set it directly. The fee screen stores EditUserId
	 * here.
	 */
	protected String id;// 学生id

	// 宿舍楼表
	public String DormMaster;//舍长 
	public String EnterDate;//入住时间 
	public String BedNum;//床位数量
	public String DormName;//楼号

	/**
	 * Amount typed in as paid, kept apart from OweNum, which holds the balance read from the list.
	 */
	protected String OweNum1;//提交欠费
	
	protected String txtusername;//退学管理员验证账号
	
}
