/*
 * Static data-access layer over a JDBC database for visits, goods leaving the building, meter
 * readings and water/electricity unit prices, plus user login. A static initializer opens one
 * shared Connection from the jdbc.* keys read through propertyDBconfig. Every method prepares a
 * statement on that connection, binds any arguments with setString, and maps result rows into
 * Callindata objects (clsUser for the level lookup). Every method catches Exception and only
 * prints it, so the caller gets whatever the result held when the failure struck: false, 0, a list
 * of the rows read so far, or an object with fields unset.
 */
package config;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

public class Demo {
	
	/**
	 * Single connection shared by all methods and not closed anywhere here. If the static block
	 * fails it stays null, so each later call throws inside its own try and returns its default
	 * result.
	 */
	public static Connection conn = null;
	
	/**
	 * Starts at -1, and select sets it to 1 when a student name is found. No shown method sets it
	 * back, so after one hit it reads 1 for the rest of the run.
	 */
	public static int EditUserId = -1;
	
	static{
		try {
			String driver = propertyDBconfig.getValueByKey("jdbc.driver");
			String url = propertyDBconfig.getValueByKey("jdbc.url");
			String database = propertyDBconfig.getValueByKey("jdbc.database");
			String username = propertyDBconfig.getValueByKey("jdbc.username");
			String password = propertyDBconfig.getValueByKey("jdbc.password");
			// Loading the driver class registers it with DriverManager before getConnection runs.
			Class.forName(driver);
			// The URL is jdbc.url followed directly by jdbc.database and then the query string, so
			// jdbc.url must already end with the separator that comes before a database name.
			conn = DriverManager.getConnection(url + database + "?serverTimezone=GMT%2B8 & characterEncoding=utf-8", username, password);
			System.out.println("连接数据库成功");
		} catch (Exception e) {
				// Failure is only printed; the class still finishes loading with conn left null.
				System.out.println("连接数据库失败" + e.getMessage());
		}
	}
	
	/***********************
	 * 登录
	 * */
	public static boolean login(String username,String password){
		// Result is true only when UserInfo has at least one row matching both ID and password
		// exactly as given. No match and any exception both leave it false.
		boolean flag =false;
		try {
			
			String sql="SELECT * FROM UserInfo WHERE UserID=? AND UserPwd=?";
			PreparedStatement st=conn.prepareStatement(sql);
			System.out.println(sql);
			st.setString(1,username);
			st.setString(2,password);
			//执行查询
			ResultSet rs=st.executeQuery();
			if(rs.next()){
				flag=true;
				System.out.println("登录成功！");
			}else{
				System.out.println("用户名或密码错误，请联系管理员！");
			}
			rs.close();
			st.close();
		}catch (Exception e) {
			System.out.println("连接数据库失败"+e.getMessage());
		}
		return flag;
		
	}
	
	/*************************
	 * 查询用户的信息（等级）
	 * */
	public static clsUser select11(String username){
		// The clsUser is created before the query, so the caller always gets an object back. Its
		// UserLevel stays unset when no row matches or the query throws.
		clsUser u = new clsUser();
		try {
			String sql="SELECT * FROM UserInfo where UserID=?";
			PreparedStatement st=conn.prepareStatement(sql);
			
			st.setString(1,username);
			//执行查询
			ResultSet rs=st.executeQuery();
			if(rs.next()){
				u.UserLevel=rs.getString("UserLevel");
				System.out.println(u.UserLevel+"111");
			}
			rs.close();
			st.close();
		}catch (Exception e) {
			System.out.println("连接数据库失败1"+e.getMessage());
		}
		return u;
	}
	
	/****************************
	 * 录入来访
	 * @param callinn
	 * @param calln
	 * @param calldo
	 * @param re
	 * @param cerna
	 * @param cernu
	 * @param wa
	 * @param callda
	 * @param endt
	 * @return
	 */
	public static int insertlaifang(String callinn,String calln,String calldo ,String re,String cerna,String cernu,String wa,String callda,String endt){
		// The nine arguments are bound in the INSERT's column order. EndDate is not written here,
		// which is how selectweilikai later finds the visit as still open (EndDate null) until
		// insertjieshulaifang sets it.
		int flag=0;
		try{
			String sql="INSERT INTO Callin(CallinName,CallName,CallDorm,Relation,CerName,CerNum,Watch,CallDate,EndTime) VALUES(?,?,?,?,?,?,?,?,?)";
			PreparedStatement st=conn.prepareStatement(sql);
			st.setString(1, callinn);
			st.setString(2, calln);
			st.setString(3, calldo);
			st.setString(4, re);
			st.setString(5, cerna);
			st.setString(6, cernu);
			st.setString(7, wa);
			st.setString(8, callda);
			st.setString(9, endt);
			// executeUpdate gives the number of inserted rows, normally 1. flag stays 0 if
			// preparing or executing throws.
			flag=st.executeUpdate();
			st.close();
		}catch (Exception e) {
			System.out.println("连接数据库失败"+e.getMessage());
		}
		return flag;
	}
	
	/****************************
	 * 来访结束
	 * @param et
	 * @param name
	 * @return
	 */
	public static int insertjieshulaifang(String et,String name){
		// Runs an UPDATE keyed only on CallinName, so every Callin row for that visitor gets the
		// same EndDate. A visitor with two recorded visits makes this return 2, and an unknown
		// name returns 0.
		int flag=0;
		try{
			String sql="UPDATE Callin SET EndDate=? WHERE CallinName=?";
			PreparedStatement st=conn.prepareStatement(sql);
			st.setString(1, et);
			st.setString(2, name);
			flag=st.executeUpdate();
			st.close();
		}catch (Exception e) {
			System.out.println("连接数据库失败"+e.getMessage());
		}
		return flag;
	}
	
	/*************************
	 * 录入物品出楼
	 * @param dn
	 * @param sname
	 * @param cname
	 * @param cnum
	 * @param gname
	 * @param w
	 * @param otime
	 * @param od
	 * @return
	 */
	public static int insertwuping(String dn,String sname,String cname,String cnum,String gname,String w,String otime,String od){
		// Writes one GoodsOut row. od fills OutDate, the column that selectchulou matches exactly,
		// so both must use the same date text format.
		int flag=0;
		try{
			String sql="INSERT INTO GoodsOut(DormNum,StuName,CerName,CerNum,GoodsName,Watch,OutTime,OutDate) VALUES(?,?,?,?,?,?,?,?)";
			PreparedStatement st=conn.prepareStatement(sql);
			st.setString(1, dn);
			st.setString(2, sname);
			st.setString(3, cname);
			st.setString(4, cnum);
			st.setString(5, gname);
			st.setString(6, w);
			st.setString(7, otime);
			st.setString(8, od);
			flag=st.executeUpdate();
			st.close();
		}catch (Exception e) {
			System.out.println("连接数据库失败"+e.getMessage());
		}
		return flag;
	}
	
	/*****************************
	 * 来访登记中通过姓名查询宿舍号
	 * @param calln
	 * @return
	 */
	public static Callindata select(String calln){
		// Looks up the dorm for a student name on the visit form. Only CallDorm is set, taken from
		// the first StuDorm row when several rows share the name.
		Callindata u = new Callindata();
		try {
			String sql="SELECT DormNum FROM StuDorm where StuName=?";
			PreparedStatement st=conn.prepareStatement(sql);
			
			st.setString(1,calln);
			//执行查询
			ResultSet rs=st.executeQuery();
			if(rs.next()){
				u.CallDorm=rs.getString("DormNum");
				System.out.println(u.CallDorm);
				// Records that a lookup succeeded in the shared static field, not in the returned
				// object.
				EditUserId = 1;
			}
			rs.close();
			st.close();
		}catch (Exception e) {
			System.out.println("连接数据库失败"+e.getMessage());
		}
		return u;
	}
	
	/******************************
	 * 按来访者姓名查询来访登记信息
	 * @param CallinName
	 * @return
	 */
	public static ArrayList<Callindata> selectjieshulaifang2(String CallinName){
		// Collects every Callin row for the visitor name with all ten visit columns. The return
		// inside try and the one after catch hand back the same list, which after a failure holds
		// only the rows read before it.
		ArrayList<Callindata> ulist = new ArrayList<Callindata>();
		try{
			String sql="SELECT * FROM Callin where CallinName=?";
			PreparedStatement st=conn.prepareStatement(sql);
			st.setString(1,CallinName);
			//执行查询
			ResultSet rs=st.executeQuery();
			while(rs.next()){
				Callindata u = new Callindata();
				u.CallinName=rs.getString("CallinName");
				u.CallName=rs.getString("CallName");
				u.CallDorm=rs.getString("CallDorm");
				u.Relation=rs.getString("Relation");
				u.CerName=rs.getString("CerName");
				u.CerNum=rs.getString("CerNum");
				u.Watch=rs.getString("Watch");
				u.CallDate=rs.getString("CallDate");
				u.EndDate=rs.getString("EndDate");
				u.EndTime=rs.getString("EndTime");
				ulist.add(u);
			}
			rs.close();
			st.close();
			return ulist;
		}catch (Exception e) {
			System.out.println("连接数据库失败"+e.getMessage());
		}
		return ulist;
		
	}
	
	/***********************
	 * 查询所有来访登记信息
	 * @return
	 */
	public static ArrayList<Callindata> selectjieshulaifang1(){
		// Same row mapping as selectjieshulaifang2 but with no WHERE clause, so the whole Callin
		// table is loaded into the list.
		ArrayList<Callindata> ulist = new ArrayList<Callindata>();
		try{
			String sql="SELECT * FROM Callin";
			PreparedStatement st=conn.prepareStatement(sql);
			//执行查询
			ResultSet rs=st.executeQuery();
			while(rs.next()){
				Callindata u = new Callindata();
				u.CallinName=rs.getString("CallinName");
				u.CallName=rs.getString("CallName");
				u.CallDorm=rs.getString("CallDorm");
				u.Relation=rs.getString("Relation");
				u.CerName=rs.getString("CerName");
				u.CerNum=rs.getString("CerNum");
				u.Watch=rs.getString("Watch");
				u.CallDate=rs.getString("CallDate");
				u.EndDate=rs.getString("EndDate");
				u.EndTime=rs.getString("EndTime");
				ulist.add(u);
			}
			rs.close();
			st.close();
			return ulist;
		}catch (Exception e) {
			System.out.println("连接数据库失败"+e.getMessage());
		}
		return ulist;
		
	}
	
	/****************************
	 * 查询未批准离开来访
	 * @return
	 */
	public static ArrayList<Callindata> selectweilikai(){
		ArrayList<Callindata> ulist = new ArrayList<Callindata>();
		try{
			// Open visits are the rows whose EndDate is still null, that is, not yet closed by
			// insertjieshulaifang. An empty list means every recorded visit has an end date.
			String sql="SELECT * FROM Callin where EndDate is null";
			PreparedStatement st=conn.prepareStatement(sql);
			//执行查询
			ResultSet rs=st.executeQuery();
			while(rs.next()){
				Callindata i = new Callindata();
				
				i.CallinName=rs.getString("CallinName");
				i.CallName=rs.getString("CallName");
				i.CallDorm=rs.getString("CallDorm");
				i.Relation=rs.getString("Relation");
				i.CerName=rs.getString("CerName");
				i.CerNum=rs.getString("CerNum");
				i.Watch=rs.getString("Watch");
				i.CallDate=rs.getString("CallDate");
				i.EndDate=rs.getString("EndDate");
				i.EndTime=rs.getString("EndTime");
				ulist.add(i);
			}
			rs.close();
			st.close();
			return ulist;
		}catch (Exception e) {
			System.out.println("连接数据库失败"+e.getMessage());
		}
		return ulist;
	}
	
	/**************************
	 * 查询所有某天来访结束的信息
	 * @param EndTime
	 * @return
	 */
	public static ArrayList<Callindata> selectriqi(String EndTime){
		ArrayList<Callindata> ulist = new ArrayList<Callindata>();
		try{
			// Matches EndTime by exact string equality. The caller's text must therefore be
			// formatted the same way as the endt value that insertlaifang stored.
			String sql="SELECT * FROM Callin where EndTime=?";
			PreparedStatement st=conn.prepareStatement(sql);
			st.setString(1,EndTime);
			//执行查询
			ResultSet rs=st.executeQuery();
			while(rs.next()){
				Callindata u = new Callindata();
				u.CallinName=rs.getString("CallinName");
				u.CallName=rs.getString("CallName");
				u.CallDorm=rs.getString("CallDorm");
				u.Relation=rs.getString("Relation");
				u.CerName=rs.getString("CerName");
				u.CerNum=rs.getString("CerNum");
				u.Watch=rs.getString("Watch");
				u.CallDate=rs.getString("CallDate");
				u.EndDate=rs.getString("EndDate");
				u.EndTime=rs.getString("EndTime");
				ulist.add(u);
			}
			rs.close();
			st.close();
			return ulist;
		}catch (Exception e) {
			System.out.println("连接数据库失败"+e.getMessage());
		}
		return ulist;
		
	}
	
	/*****************************
	 * 查询某天物品出楼信息
	 * @param OutDate
	 * @return
	 */
	public static ArrayList<Callindata> selectchulou(String OutDate){
		ArrayList<Callindata> ulist = new ArrayList<Callindata>();
		try{
			// Fills only the goods-out fields of each Callindata; the visit and meter fields stay
			// null.
			String sql="SELECT * FROM GoodsOut where OutDate=?";
			PreparedStatement st=conn.prepareStatement(sql);
			st.setString(1,OutDate);
			//执行查询
			ResultSet rs=st.executeQuery();
			while(rs.next()){
				Callindata u = new Callindata();
				u.DormNum=rs.getString("DormNum"); 
				u.StuName=rs.getString("StuName");
				u.CerName=rs.getString("CerName");
				u.CerNum=rs.getString("CerNum");
				u.GoodsName=rs.getString("GoodsName");
				u.Watch=rs.getString("Watch");
				u.OutTime=rs.getString("OutTime");
				u.OutDate=rs.getString("OutDate");
				ulist.add(u);
			}
			rs.close();
			st.close();
			return ulist;
		}catch (Exception e) {
			System.out.println("连接数据库失败"+e.getMessage());
		}
		return ulist;
		
	}
	
	/***************************
	 * 存储水费单价
	 * @param UnitPrice
	 * @param FreeQuantity
	 * @return
	 */
	public static int updateshuifei(String UnitPrice,String FreeQuantity){
		int flag=0;
		try{
			// Only the WeCharge row with Code 001 is changed, the row this method treats as water.
			// A result of 0 means no row matched or the update threw.
			String sql="UPDATE WeCharge SET UnitPrice=?, FreeQuantity=? WHERE Code=001";
			PreparedStatement st=conn.prepareStatement(sql);
			st.setString(1, UnitPrice);
			st.setString(2, FreeQuantity);
			flag=st.executeUpdate();
			st.close();
		}catch (Exception e) {
			System.out.println("连接数据库失败"+e.getMessage());
		}
		return flag;
	}
	
	/*********************************
	 * 存储电费单价
	 * @param UnitPrice
	 * @param FreeQuantity
	 * @return
	 */
	public static int updatedianfei(String UnitPrice,String FreeQuantity){
		int flag=0;
		try{
			// Same steps as updateshuifei, but on the row with Code 002, the row this method
			// treats as electricity. Both values are bound as strings, and the database converts
			// them to the column types.
			String sql="UPDATE WeCharge SET UnitPrice=?, FreeQuantity=? WHERE Code=002";
			PreparedStatement st=conn.prepareStatement(sql);
			st.setString(1, UnitPrice);
			st.setString(2, FreeQuantity);
			flag=st.executeUpdate();
			st.close();
		}catch (Exception e) {
			System.out.println("连接数据库失败"+e.getMessage());
		}
		return flag; 
	}
	
	/***************************
	 * 查看某个宿舍欠费金额
	 * @param DormNum
	 * @return
	 */
	public static ArrayList<Callindata> selectjine(String DormNum){
		ArrayList<Callindata> ulist = new ArrayList<Callindata>();
		try{
			// Returns one Callindata per WeChargeSum row of the dorm, with only RateSum set. If
			// the dorm has several stored rows, the caller decides whether to add them up or pick
			// one.
			String sql="SELECT RateSum FROM WeChargeSum where DormNum=?";
			PreparedStatement st=conn.prepareStatement(sql);
			st.setString(1,DormNum);
			//执行查询
			ResultSet rs=st.executeQuery();
			while(rs.next()){
				Callindata u = new Callindata();
				u.RateSum=rs.getString("RateSum");
				ulist.add(u);
			}
			rs.close();
			st.close();
			return ulist;
		}catch (Exception e) {
			System.out.println("连接数据库失败"+e.getMessage());
		}
		return ulist;
	}
	
	/**********************************
	 * 查看某个宿舍的水电费用量
	 * @param DormNum
	 * @return
	 */
	public static ArrayList<Callindata> selectshuidian(String DormNum){
		ArrayList<Callindata> ulist = new ArrayList<Callindata>();
		try{
			// Maps all eleven usage columns per row, including WaterRate, EleRate and RateSum,
			// which insertshuidianlu leaves out of its INSERT.
			String sql="SELECT * FROM WeChargeSum where DormNum=?";
			PreparedStatement st=conn.prepareStatement(sql);
			st.setString(1,DormNum);
			//执行查询
			ResultSet rs=st.executeQuery();
			while(rs.next()){
				Callindata u = new Callindata();
				u.DormNum=rs.getString("DormNum"); 
				u.SumYear=rs.getString("SumYear");
				u.SumMonth=rs.getString("SumMonth");
				u.ReportDate=rs.getString("ReportDate");
				u.WaterStart=rs.getString("WaterStart");
				u.WaterNow=rs.getString("WaterNow");
				u.WaterRate=rs.getString("WaterRate");
				u.AmmeterStart=rs.getString("AmmeterStart");
				u.AmmeterNow=rs.getString("AmmeterNow");
				u.EleRate=rs.getString("EleRate");
				u.RateSum=rs.getString("RateSum");
				ulist.add(u);
			}
			rs.close();
			st.close();
			return ulist;
		}catch (Exception e) {
			System.out.println("连接数据库失败"+e.getMessage());
		}
		return ulist;
		
	}
	
	/*************************************
	 * 查询全部水电用量
	 * @return
	 */
	public static ArrayList<Callindata> selectshuidian2(){
		ArrayList<Callindata> ulist = new ArrayList<Callindata>();
		try{
			// Unfiltered form of selectshuidian, covering every dorm's stored rows.
			String sql="SELECT * FROM WeChargeSum ";
			PreparedStatement st=conn.prepareStatement(sql);
			
			//执行查询
			ResultSet rs=st.executeQuery();
			while(rs.next()){
				Callindata u = new Callindata();
				u.DormNum=rs.getString("DormNum"); 
				u.SumYear=rs.getString("SumYear");
				u.SumMonth=rs.getString("SumMonth");
				u.ReportDate=rs.getString("ReportDate");
				u.WaterStart=rs.getString("WaterStart");
				u.WaterNow=rs.getString("WaterNow");
				u.WaterRate=rs.getString("WaterRate");
				u.AmmeterStart=rs.getString("AmmeterStart");
				u.AmmeterNow=rs.getString("AmmeterNow");
				u.EleRate=rs.getString("EleRate");
				u.RateSum=rs.getString("RateSum");
				ulist.add(u);
			}
			rs.close();
			st.close();
			return ulist;
		}catch (Exception e) {
			System.out.println("连接数据库失败"+e.getMessage());
		}
		return ulist;
		
	}
	
	/******************************
	 * 查询水电录入差
	 * @param DormNum
	 * @return
	 */
	public static ArrayList<Callindata> selectlurucha(String DormNum){
		ArrayList<Callindata> ulist = new ArrayList<Callindata>();
		try{
			// Reads only the starting water and electricity readings for a dorm, one entry per
			// stored row. A dorm with no rows gives an empty list.
			String sql="SELECT WaterStart,AmmeterStart FROM WeChargeSum where DormNum=?";
			PreparedStatement st=conn.prepareStatement(sql);
			st.setString(1,DormNum);
			//执行查询
			ResultSet rs=st.executeQuery();
			while(rs.next()){
				Callindata u = new Callindata();
				u.WaterStart=rs.getString("WaterStart");
				u.AmmeterStart=rs.getString("AmmeterStart");
				ulist.add(u);
			}
			rs.close();
			st.close();
			return ulist;
		}catch (Exception e) {
			System.out.println("连接数据库失败"+e.getMessage());
		}
		return ulist;
	}
	
	/*******************************
	 * 录入水电的用量
	 * @param DormNum
	 * @param SumYear
	 * @param SumMonth
	 * @param ReportDate
	 * @param WaterStart
	 * @param WaterNow
	 * @param AmmeterStart
	 * @param AmmeterNow
	 * @return
	 */
	public static int insertshuidianlu(String DormNum,String SumYear,String SumMonth,String ReportDate,String WaterStart,String WaterNow,String AmmeterStart,String AmmeterNow){ 
		// The eight arguments are bound in the INSERT's column order, from DormNum at 1 to
		// AmmeterNow at 8. WaterRate, EleRate and RateSum are not supplied, so this row's values
		// for them come from the database, not from this call.
		int flag=0;
		try{
			String sql="INSERT INTO WeChargeSum(DormNum,SumYear,SumMonth,ReportDate,WaterStart,WaterNow,AmmeterStart,AmmeterNow) VALUES(?,?,?,?,?,?,?,?)";
			PreparedStatement st=conn.prepareStatement(sql);
			st.setString(1, DormNum);
			st.setString(2, SumYear);
			st.setString(3, SumMonth);
			st.setString(4, ReportDate);
			st.setString(5, WaterStart);
			st.setString(6, WaterNow);
			st.setString(7, AmmeterStart);
			st.setString(8, AmmeterNow);
			flag=st.executeUpdate();
			st.close();
		}catch (Exception e) {
			System.out.println("连接数据库失败"+e.getMessage());
		}
		return flag;
	}
	
	/***********************************
	 * 录入查看水电的单价
	 * @return
	 */
	public static ArrayList<Callindata> selectlurujiage(){
		// Loads every WeCharge row, including the 001 and 002 rows that updateshuifei and
		// updatedianfei change, so it shows the latest saved prices.
		ArrayList<Callindata> ulist = new ArrayList<Callindata>(); 
		try{
			String sql="SELECT * FROM WeCharge";
			PreparedStatement st=conn.prepareStatement(sql);
			
			//执行查询
			ResultSet rs=st.executeQuery();
			while(rs.next()){
				Callindata u = new Callindata();
				u.Code=rs.getString("Code"); 
				u.Name=rs.getString("Name");
				u.UnitPrice=rs.getString("UnitPrice");
				u.FreeQuantity=rs.getString("FreeQuantity");
				u.Unit=rs.getString("Unit");
				ulist.add(u);
			}
			rs.close();
			st.close();
			return ulist;
			
		}catch (Exception e) {
			System.out.println("连接数据库失败"+e.getMessage());
		}
		return ulist;
		
	}
	
}
