/*
 * Static JDBC data access for the tables userinfo, dorm, stuinfo, studorm, termregister and
 * goodsservice. The static initializer opens one Connection from propertyDBconfig keys and stores
 * it in conn. Every method prepares a statement on that shared connection, binds its parameters by
 * position and runs it. Reads copy columns into clsUser objects, which carry user, dorm, student
 * and repair fields alike; writes return the executeUpdate row count. Each method catches every
 * Exception, prints a console message and returns what it has so far, so callers see a failure as
 * no match.
 */
package config;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, so callers use the class directly and the static block runs on first
 * use, before any query.
 */
public class gongneng {
	/**
	 * The one Connection used by every method; it stays null if the static block fails, and then
	 * each method's prepareStatement call throws into its own catch and returns its empty default.
	 */
	public static Connection conn = null;
	public static int EditUserId = -1;
	static {
		try {
			//定义数据库参数
			String driver = propertyDBconfig.getValueByKey("jdbc.driver");
			String url = propertyDBconfig.getValueByKey("jdbc.url");
			String database = propertyDBconfig.getValueByKey("jdbc.database");
			String username = propertyDBconfig.getValueByKey("jdbc.username");
			String password = propertyDBconfig.getValueByKey("jdbc.password");
			//加载驱动
			Class.forName(driver);
			//建立连接
			conn = DriverManager.getConnection(url + database + "?serverTimezone=GMT%2B8 & characterEncoding=utf-8", username, password);	
			System.out.println("连接数据库成功");
		} catch (Exception e) {
			//处理异常
			System.out.println("连接数据库失败" + e.getMessage());
		}
	}
	/**
	 * Looks up one userinfo row by numeric UserID and never returns null: with no matching row or
	 * on failure the fresh clsUser comes back with its fields as constructed, so a caller must
	 * test a field such as UserID to detect "not found". UserPwd is not copied here, unlike
	 * select9 and the select8 overloads.
	 */
	public static clsUser select(int UserID) {
		clsUser u = new clsUser();
		try {
			//定义sql语句
			String sql = "SELECT * FROM userinfo where UserID=?";
			//创建preparedstatement对象
			PreparedStatement st = conn.prepareStatement(sql);
			//为sql语句中的参数赋值
			st.setInt(1, UserID);
			//执行sql
			ResultSet rs = st.executeQuery();
			// Only the first matching row is read; any further rows with the same UserID are
			// ignored.
			if(rs.next()) {
				u.UserName = rs.getString("UserName");
				u.UserSex = rs.getString("UserSex");
				u.UserLevel = rs.getString("UserLevel");
				u.UserAddress = rs.getString("UserAddress");
				u.UserPhone = rs.getString("UserPhone");
				u.UserID = rs.getString("UserID");
				System.out.println(u.UserName + "   " + u.UserSex + "    " + u.UserLevel + "    " + u.UserAddress);
			}
			//关闭结果集
			rs.close();
			//关闭preparedstatement对象
			st.close();
		} catch (Exception e) {
			//处理异常
			System.out.println("连接数据库失败1" + e.getMessage());
		}
		// Returned whether or not the query succeeded.
		return u;
	}
	
	//定义一个修改用户信息方法
	public static int update(clsUser u) {
		// Holds the executeUpdate count, so 0 means either no row had that UserID or the statement
		// failed.
		int flag = 0;
		try {
			//定义sql语句
			String sql = "UPDATE userinfo SET UserName=?,UserSex=?,UserLevel=?,UserAddress=?,UserPhone=? WHERE UserID=?";
			//创建preparedstatement对象
			PreparedStatement st = conn.prepareStatement(sql);
			//为sql语句中的参数赋值
			st.setString(1, u.UserName);
			// Placeholders are bound in the order they appear in the SQL, so the five SET values
			// come first.
			st.setString(2, u.UserSex);
			st.setString(3, u.UserLevel);
			st.setString(4, u.UserAddress);
			st.setString(5, u.UserPhone);
			// UserID is the sixth parameter because it fills the WHERE clause; it selects the row
			// and is not changed by this update.
			st.setString(6, u.UserID);
			//执行sql
			flag = st.executeUpdate();
			//关闭preparedstatement对象
			st.close();
		} catch (Exception e) {
			//处理异常
			System.out.println("连接数据库失败2" + e.getMessage());
		}
		return flag;
	}
	
	//定义一个按条件查询宿舍信息方法
		public static List<clsUser> select1(String column, String value) {
			// Filters dorm rows on a caller-chosen column, and matches are returned in a new list,
			// one clsUser per row.
			List<clsUser> ulist = new ArrayList<>();
			try {
				//列名直接拼入sql,只允许字母、数字和下划线
				if (column == null || !column.matches("\\w+")) {
					// The column name is spliced into the SQL text rather than bound, so only
					// names made of letters, digits and underscores are let through: "DormSex"
					// runs the query, while null, "Dorm Num" or "DormSex=1 or 1" return this empty
					// list without touching the database.
					return ulist;
				}
				//定义sql语句
				String sql = "SELECT * FROM dorm where "+column+"=?";
				//创建preparedstatement对象
				PreparedStatement st = conn.prepareStatement(sql);
				//为sql语句中的参数赋值
				st.setString(1, value);
				//执行sql
				ResultSet rs = st.executeQuery();
				// Each row gets its own clsUser with only the seven dorm fields set; the value is
				// bound as a string whatever the column's type.
				while(rs.next()) {
					clsUser u = new clsUser();
					u.DormNum = rs.getString("DormNum");
					u.AllStu = rs.getString("AllStu");
					u.NowStu = rs.getString("NowStu");
					u.DormSex = rs.getString("DormSex");
					u.DormPrice = rs.getString("DormPrice");
					u.DormStatus = rs.getString("DormStatus");
					u.DormPhone = rs.getString("DormPhone");
					//将用户对象添加到整
					//合中
					ulist.add(u);
					System.out.println(u.DormNum + "   " + u.AllStu + "    " + u.NowStu + "    " + u.DormSex);
				}
				//关闭结果集
				rs.close();
				//关闭preparedstatement对象
				st.close();
			} catch (Exception e) {
				//处理异常
				System.out.println("连接数据库失败2" + e.getMessage());
			}
			return ulist;
		}
	
	//定义一个查看宿舍信息方法
	public static List<clsUser> select() {
		// Returns every dorm row with no filter; an overload of select(int), which reads userinfo
		// instead, so the argument list decides the table.
		List<clsUser> ulist = new ArrayList<>();
		try {
			//定义sql语句
			String sql = "SELECT * FROM dorm";
			//创建preparedstatement对象
			PreparedStatement st = conn.prepareStatement(sql);
			//接收结果集,执行sql
			ResultSet rs = st.executeQuery();
			while(rs.next()) {
				clsUser u = new clsUser();
				u.DormNum = rs.getString("DormNum");
				u.AllStu = rs.getString("AllStu");
				u.NowStu = rs.getString("NowStu");
				u.DormSex = rs.getString("DormSex");
				u.DormPrice = rs.getString("DormPrice");
				u.DormStatus = rs.getString("DormStatus");
				u.DormPhone = rs.getString("DormPhone");
				//将用户对象添加到整
				//合中
				ulist.add(u);
				System.out.println(u.DormNum + "   " + u.AllStu + "    " + u.NowStu + "    " + u.DormSex);
			}
			//关闭结果集
			rs.close();
			//关闭preparedstatement对象
			st.close();
		} catch (Exception e) {
			//处理异常
			System.out.println("连接数据库失败" + e.getMessage());
		}
		return ulist;
	}
	
	//定义一个查看单个宿舍内学生信息方法
	public static List<clsUser> select2(String DormNum) {
		// Lists the students assigned to one dorm by joining studorm to stuinfo on StuID and
		// filtering on studorm.dormNum.
		List<clsUser> ulist1 = new ArrayList<>();
		try {
			//定义sql语句
			String sql = "SELECT * FROM studorm,stuinfo where studorm.StuID=stuinfo.StuID and studorm.dormNum=?";
			//创建preparedstatement对象
			PreparedStatement st = conn.prepareStatement(sql);
			//为sql语句中的参数赋值
			st.setString(1, DormNum);
			//执行sql
			ResultSet rs = st.executeQuery();
			while(rs.next()) {
				clsUser u1 = new clsUser();
				// Both joined tables have StuID and StuName columns, so these two reads name the
				// stuinfo columns through table-qualified labels; the other columns come from
				// stuinfo alone.
				u1.StuID = rs.getString("stuinfo.StuID");
				u1.StuName = rs.getString("stuinfo.StuName");
				u1.StuSex = rs.getString("StuSex");
				u1.StuGov = rs.getString("StuGov");
				u1.StuDepartment = rs.getString("StuDepartment");
				u1.StuClass = rs.getString("StuClass");
				u1.StuAddress = rs.getString("StuAddress");
				u1.StuPhone = rs.getString("StuPhone");
				//将用户对象添加到整
				//合中
				ulist1.add(u1);
				System.out.println(u1.StuID + "   " + u1.StuName + "    " + u1.StuSex + "    " + u1.StuGov);
			}
			//关闭结果集
			rs.close();
			//关闭preparedstatement对象
			st.close();
		} catch (Exception e) {
			//处理异常
			System.out.println("连接数据库失败" + e.getMessage());
		}
		return ulist1;
	}
	
	//定义一个按学号查询学生信息方法
		public static List<clsUser> select3(String StuID) {
			// Looks up stuinfo by StuID bound as a string and returns every matching row as a
			// list, so no match gives an empty list rather than a blank object; select16 runs the
			// same query.
			List<clsUser> ulist = new ArrayList<>();
			try {
				//定义sql语句
				String sql = "SELECT * FROM stuinfo where StuID=?";
				//创建preparedstatement对象
				PreparedStatement st = conn.prepareStatement(sql);
				//为sql语句中的参数赋值
				st.setString(1, StuID);
				//执行sql
				ResultSet rs = st.executeQuery();
				while(rs.next()) {
					clsUser u = new clsUser();
					u.StuID = rs.getString("StuID");
					u.StuName = rs.getString("StuName");
					u.StuSex = rs.getString("StuSex");
					u.StuGov = rs.getString("StuGov");
					u.StuDepartment = rs.getString("StuDepartment");
					u.StuClass = rs.getString("StuClass");
					u.StuAddress = rs.getString("StuAddress");
					u.StuPhone = rs.getString("StuPhone");
					//将用户对象添加到整
					//合中
					ulist.add(u);
					System.out.println(u.StuID + "   " + u.StuName + "    " + u.StuSex + "    " + u.StuGov);
				}
				//关闭结果集
				rs.close();
				//关闭preparedstatement对象
				st.close();
			} catch (Exception e) {
				//处理异常
				System.out.println("连接数据库失败" + e.getMessage());
			}
			return ulist;
		}
		
		//定义一个查看选定学生注册情况信息方法
				public static List<clsUser> select4(String StuID) {
					// Returns all TermRegister rows for one student, for example one entry per
					// registered Quarter, including StuDorm, Status, Tuition and OweNum.
					List<clsUser> ulist1 = new ArrayList<>();
					try {
						//定义sql语句
						String sql = "SELECT * FROM TermRegister where StuID=?";
						//创建preparedstatement对象
						PreparedStatement st = conn.prepareStatement(sql);
						//为sql语句中的参数赋值
						st.setString(1, StuID);
						//接收结果集,执行sql
						ResultSet rs = st.executeQuery();
						while(rs.next()) {
							clsUser u1 = new clsUser();
							u1.StuID = rs.getString("StuID");
							u1.StuName = rs.getString("StuName");
							u1.StuDorm = rs.getString("StuDorm");
							u1.Quarter = rs.getString("Quarter");
							u1.Status = rs.getString("Status");
							u1.RegisterDate = rs.getString("RegisterDate");
							u1.Tuition = rs.getString("Tuition");
							u1.OweNum = rs.getString("OweNum");
							//将用户对象添加到整
							//合中
							ulist1.add(u1);
							System.out.println(u1.StuID + "   " + u1.StuName + "    " + u1.StuDorm + "    " + u1.Quarter);
						}
						//关闭结果集
						rs.close();
						//关闭preparedstatement对象
						st.close();
					} catch (Exception e) {
						//处理异常
						System.out.println("连接数据库失败" + e.getMessage());
					}
					return ulist1;
				}
		
		//定义一个查看学生信息方法
		public static List<clsUser> select3() {
			// The no-argument overload of select3, listing every stuinfo row.
			List<clsUser> ulist = new ArrayList<>();
			try {
				//定义sql语句
				String sql = "SELECT * FROM stuinfo";
				//创建preparedstatement对象
				PreparedStatement st = conn.prepareStatement(sql);
				//接收结果集,执行sql
				ResultSet rs = st.executeQuery();
				while(rs.next()) {
					clsUser u = new clsUser();
					u.StuID = rs.getString("StuID");
					u.StuName = rs.getString("StuName");
					u.StuSex = rs.getString("StuSex");
					u.StuGov = rs.getString("StuGov");
					u.StuDepartment = rs.getString("StuDepartment");
					u.StuClass = rs.getString("StuClass");
					u.StuAddress = rs.getString("StuAddress");
					u.StuPhone = rs.getString("StuPhone");
					//将用户对象添加到整
					//合中
					ulist.add(u);
					System.out.println(u.StuID + "   " + u.StuName + "    " + u.StuSex + "    " + u.StuGov);
				}
				//关闭结果集
				rs.close();
				//关闭preparedstatement对象
				st.close();
			} catch (Exception e) {
				//处理异常
				System.out.println("连接数据库失败" + e.getMessage());
			}
			return ulist;
		}
		
		//定义一个查看所有维修记录方法
				public static List<clsUser> select5() {
					// Lists every goodsservice record; select6 and select7 split the same table by
					// whether ServiceDate is set.
					List<clsUser> ulist = new ArrayList<>();
					try {
						//定义sql语句
						String sql = "SELECT * FROM goodsservice";
						//创建preparedstatement对象
						PreparedStatement st = conn.prepareStatement(sql);
						//接收结果集,执行sql
						ResultSet rs = st.executeQuery();
						while(rs.next()) {
							clsUser u = new clsUser();
							u.Code = rs.getString("Code");
							u.StuName = rs.getString("StuName");
							u.DormNum = rs.getString("DormNum");
							u.ServiceGoods = rs.getString("ServiceGoods");
							u.ReportTime = rs.getString("ReportTime");
							u.Upkeep = rs.getString("Upkeep");
							u.ServiceDate = rs.getString("ServiceDate");
							u.Remark = rs.getString("Remark");
							//将用户对象添加到整
							//合中
							ulist.add(u);
							System.out.println(u.Code + "   " + u.StuName + "    " + u.DormNum + "    " + u.ServiceGoods);
						}
						//关闭结果集
						rs.close();
						//关闭preparedstatement对象
						st.close();
					} catch (Exception e) {
						//处理异常
						System.out.println("连接数据库失败" + e.getMessage());
					}
					return ulist;
				}
				
				//定义一个查看已维修记录方法
				public static List<clsUser> select6() {
					// Only records whose ServiceDate is not null, which are the ones update12 has
					// given a ServiceDate.
					List<clsUser> ulist = new ArrayList<>();
					try {
						//定义sql语句
						String sql = "SELECT * FROM goodsservice where ServiceDate is not null";
						//创建preparedstatement对象
						PreparedStatement st = conn.prepareStatement(sql);
						//接收结果集,执行sql
						ResultSet rs = st.executeQuery();
						while(rs.next()) {
							clsUser u = new clsUser();
							u.Code = rs.getString("Code");
							u.StuName = rs.getString("StuName");
							u.DormNum = rs.getString("DormNum");
							u.ServiceGoods = rs.getString("ServiceGoods");
							u.ReportTime = rs.getString("ReportTime");
							u.Upkeep = rs.getString("Upkeep");
							u.ServiceDate = rs.getString("ServiceDate");
							u.Remark = rs.getString("Remark");
							//将用户对象添加到整
							//合中
							ulist.add(u);
							System.out.println(u.Code + "   " + u.StuName + "    " + u.DormNum + "    " + u.ServiceGoods);
						}
						//关闭结果集
						rs.close();
						//关闭preparedstatement对象
						st.close();
					} catch (Exception e) {
						//处理异常
						System.out.println("连接数据库失败" + e.getMessage());
					}
					return ulist;
				}
				
				//定义一个查看未维修记录方法
					public static List<clsUser> select7() {
						// Only records with a null ServiceDate; select13() runs the identical
						// query.
						List<clsUser> ulist = new ArrayList<>();
						try {
							//定义sql语句
							String sql = "SELECT * FROM goodsservice where ServiceDate is null";
							//创建preparedstatement对象
							PreparedStatement st = conn.prepareStatement(sql);
							//接收结果集,执行sql
							ResultSet rs = st.executeQuery();
							while(rs.next()) {
								clsUser u = new clsUser();
								u.Code = rs.getString("Code");
								u.StuName = rs.getString("StuName");
								u.DormNum = rs.getString("DormNum");
								u.ServiceGoods = rs.getString("ServiceGoods");
								u.ReportTime = rs.getString("ReportTime");
								u.Upkeep = rs.getString("Upkeep");
								u.ServiceDate = rs.getString("ServiceDate");
								u.Remark = rs.getString("Remark");
								//将用户对象添加到整
								//合中
								ulist.add(u);
								System.out.println(u.Code + "   " + u.StuName + "    " + u.DormNum + "    " + u.ServiceGoods);
							}
							//关闭结果集
							rs.close();
							//关闭preparedstatement对象
							st.close();
						} catch (Exception e) {
							//处理异常
							System.out.println("连接数据库失败" + e.getMessage());
						}
						return ulist;
					}
		
				//定义一个按ID查询用户信息方法
					public static List<clsUser> select9(String User) {
						// Same userinfo lookup by UserID as select(int), but with the id bound as
						// a string, every matching row returned in a list, and UserPwd included.
						List<clsUser> ulist = new ArrayList<>();
						try {
							//定义sql语句
							String sql = "SELECT * FROM userinfo where UserID=?";
							//创建preparedstatement对象
							PreparedStatement st = conn.prepareStatement(sql);
							//为sql语句中的参数赋值
							st.setString(1, User);
							//执行sql
							ResultSet rs = st.executeQuery();
							while(rs.next()) {
								clsUser u = new clsUser();
								u.UserName = rs.getString("UserName");
								u.UserSex = rs.getString("UserSex");
								u.UserPwd = rs.getString("UserPwd");
								u.UserLevel = rs.getString("UserLevel");
								u.UserAddress = rs.getString("UserAddress");
								u.UserPhone = rs.getString("UserPhone");
								u.UserID = rs.getString("UserID");
								//将用户对象添加到整
								//合中
								ulist.add(u);
								System.out.println(u.UserName + "   " + u.UserSex + "    " + u.UserLevel + "    " + u.UserAddress);
							}
							//关闭结果集
							rs.close();
							//关闭preparedstatement对象
							st.close();
						} catch (Exception e) {
							//处理异常
							System.out.println("连接数据库失败2" + e.getMessage());
						}
						return ulist;
					}
					
					//定义一个按用户名查询用户信息方法
				public static List<clsUser> select8(String User) {
					// Matches userinfo on exact UserName and includes UserPwd; duplicate names
					// give one list entry each.
					List<clsUser> ulist = new ArrayList<>();
					try {
						//定义sql语句
						String sql = "SELECT * FROM userinfo where UserName=?";
						//创建preparedstatement对象
						PreparedStatement st = conn.prepareStatement(sql);
						//为sql语句中的参数赋值
						st.setString(1, User);
						//执行sql
						ResultSet rs = st.executeQuery();
						while(rs.next()) {
							clsUser u = new clsUser();
							u.UserName = rs.getString("UserName");
							u.UserSex = rs.getString("UserSex");
							u.UserPwd = rs.getString("UserPwd");
							u.UserLevel = rs.getString("UserLevel");
							u.UserAddress = rs.getString("UserAddress");
							u.UserPhone = rs.getString("UserPhone");
							u.UserID = rs.getString("UserID");
							//将用户对象添加到整
							//合中
							ulist.add(u);
							System.out.println(u.UserName + "   " + u.UserSex + "    " + u.UserLevel + "    " + u.UserAddress);
						}
						//关闭结果集
						rs.close();
						//关闭preparedstatement对象
						st.close();
					} catch (Exception e) {
						//处理异常
						System.out.println("连接数据库失败2" + e.getMessage());
					}
					return ulist;
				}
				
				
				//定义一个查看用户信息方法
				public static List<clsUser> select8() {
					// The no-argument overload lists every userinfo row, passwords included.
					List<clsUser> ulist = new ArrayList<>();
					try {
						//定义sql语句
						String sql = "SELECT * FROM userinfo";
						//创建preparedstatement对象
						PreparedStatement st = conn.prepareStatement(sql);
						//接收结果集,执行sql
						ResultSet rs = st.executeQuery();
						while(rs.next()) {
							clsUser u = new clsUser();
							u.UserName = rs.getString("UserName");
							u.UserSex = rs.getString("UserSex");
							u.UserPwd = rs.getString("UserPwd");
							u.UserLevel = rs.getString("UserLevel");
							u.UserAddress = rs.getString("UserAddress");
							u.UserPhone = rs.getString("UserPhone");
							u.UserID = rs.getString("UserID");
							//将用户对象添加到整
							//合中
							ulist.add(u);
							System.out.println(u.UserName + "   " + u.UserSex + "    " + u.UserLevel + "    " + u.UserAddress);
						}
						//关闭结果集
						rs.close();
						//关闭preparedstatement对象
						st.close();
					} catch (Exception e) {
						//处理异常
						System.out.println("连接数据库失败2" + e.getMessage());
					}
					return ulist;
				}
	
	//定义一个添加用户信息方法
	public static int insert(clsUser u) {
		// The seven placeholders follow the column list in the SQL, so u.UserID goes first and
		// u.UserPwd last; a null field is bound as SQL NULL by setString.
		int flag = 0;
		try {
			//定义sql语句
			String sql = "INSERT INTO userinfo(UserID,UserName,UserSex,UserLevel,UserAddress,UserPhone,UserPwd) VALUES(?,?,?,?,?,?,?)";
			//创建preparedstatement对象
			PreparedStatement st = conn.prepareStatement(sql);
			//为sql语句中的参数赋值
			st.setString(1, u.UserID);
			st.setString(2, u.UserName);
			st.setString(3, u.UserSex);
			st.setString(4, u.UserLevel);
			st.setString(5, u.UserAddress);
			st.setString(6, u.UserPhone);
			st.setString(7, u.UserPwd);
			//执行sql
			flag = st.executeUpdate();
			//关闭preparedstatement对象
			st.close();
		} catch (Exception e) {
			//处理异常
			System.out.println("连接数据库失败" + e.getMessage());
		}
		return flag;
	}
	
	//定义一个按id修改用户信息方法
		public static int update1(clsUser u) {
			// Matches on the id column rather than UserID, so UserID itself can be changed: u.id
			// picks the row and u.UserID supplies its new value.
			int flag = 0;
			try {
				//定义sql语句
				String sql = "UPDATE userinfo SET UserID=?,UserName=?,UserSex=?,UserLevel=?,UserAddress=?,UserPhone=? WHERE id=?";
				//创建preparedstatement对象
				PreparedStatement st = conn.prepareStatement(sql);
				//为sql语句中的参数赋值
				st.setString(1, u.UserID);
				st.setString(2, u.UserName);
				st.setString(3, u.UserSex);
				st.setString(4, u.UserLevel);
				st.setString(5, u.UserAddress);
				st.setString(6, u.UserPhone);
				st.setString(7, u.id);
				//执行sql
				flag = st.executeUpdate();
				//关闭preparedstatement对象
				st.close();
			} catch (Exception e) {
				//处理异常
				System.out.println("连接数据库失败" + e.getMessage());
			}
			return flag;
		}
		
		//定义一个删除表内信息方法
		public static int delete(int id) {
			// Deletes by UserID bound as an int and returns the number of userinfo rows removed, 0
			// when none matched or the delete failed.
			int flag = 0;
			try {
				//定义sql语句
				String sql = "DELETE FROM userinfo WHERE UserID=?";
				//创建preparedstatement对象
				PreparedStatement st = conn.prepareStatement(sql);
				//为sql语句中的参数赋值
				st.setInt(1, id);
				//执行sql
				flag = st.executeUpdate();
				//关闭preparedstatement对象
				st.close();
			} catch (Exception e) {
				//处理异常
				System.out.println("连接数据库失败" + e.getMessage());
			}
			return flag;
		}
		
		//定义一个查看可选宿舍方法
				public static List<clsUser> select1() {
					// The no-argument overload returns only dorm rows whose DormStatus is exactly
					// '未满'; any other value, including NULL, is left out.
					List<clsUser> ulist = new ArrayList<>();
					try {
						//定义sql语句
						String sql = "SELECT * FROM dorm where DormStatus='未满'";
						//创建preparedstatement对象
						PreparedStatement st = conn.prepareStatement(sql);
						//接收结果集,执行sql
						ResultSet rs = st.executeQuery();
						while(rs.next()) {
							clsUser u = new clsUser();
							u.DormNum = rs.getString("DormNum");
							u.AllStu = rs.getString("AllStu");
							u.NowStu = rs.getString("NowStu");
							u.DormSex = rs.getString("DormSex");
							u.DormPrice = rs.getString("DormPrice");
							u.DormStatus = rs.getString("DormStatus");
							u.DormPhone = rs.getString("DormPhone");
							//将用户对象添加到整
							//合中
							ulist.add(u);
							System.out.println(u.DormNum + "   " + u.AllStu + "    " + u.NowStu + "    " + u.DormSex);
						}
						//关闭结果集
						rs.close();
						//关闭preparedstatement对象
						st.close();
					} catch (Exception e) {
						//处理异常
						System.out.println("连接数据库失败" + e.getMessage());
					}
					return ulist;
				}
				
				//定义插入一条学期注册信息方法
				public static int insert1(clsUser u) {
					// Writes StuID, StuName, Quarter, Tuition, Status and RegisterDate; StuDorm
					// and OweNum are not set, so they take the table defaults, and while StuDorm
					// is null the row is what select11() looks for.
					int flag = 0;
					try {
						//定义sql语句
						String sql = "INSERT INTO termregister(StuID,StuName,Quarter,Tuition,Status,RegisterDate) VALUES(?,?,?,?,?,?)";
						//创建preparedstatement对象
						PreparedStatement st = conn.prepareStatement(sql);
						//为sql语句中的参数赋值
						st.setString(1, u.StuID);
						st.setString(2, u.StuName);
						st.setString(3, u.Quarter);
						st.setString(4, u.Tuition);
						st.setString(5, u.Status);
						st.setString(6, u.RegisterDate);
						//执行sql
						flag = st.executeUpdate();
						//关闭preparedstatement对象
						st.close();
					} catch (Exception e) {
						//处理异常
						System.out.println("连接数据库失败" + e.getMessage());
					}
					return flag;
				}
				
				//定义一个查看本学期尚未安排宿舍学生方法
					public static clsUser select11() {
						// Returns the first termregister row whose StuDorm is null, with only
						// StuID and StuName filled; with no ORDER BY, which row comes first is up
						// to the database.
						clsUser u = new clsUser();
						try {
							//定义sql语句
							String sql = "SELECT * FROM termregister where StuDorm is null";
							//创建preparedstatement对象
							PreparedStatement st = conn.prepareStatement(sql);
							//执行sql
							ResultSet rs = st.executeQuery();
							// A single if, so at most one student is returned; an empty result
							// leaves the clsUser as constructed.
							if(rs.next()) {
								u.StuID = rs.getString("StuID");
								u.StuName = rs.getString("StuName");
								System.out.println(u.StuID + "   " + u.StuName);
							}
							//关闭结果集
							rs.close();
							//关闭preparedstatement对象
							st.close();
						} catch (Exception e) {
							//处理异常
							System.out.println("连接数据库失败1" + e.getMessage());
						}
						return u;
					}
		
		
		//定义一个添加学生个人信息方法
		public static int update2(clsUser u) {
			// Inserts a new stuinfo row despite the update name, and returns 1 on success or 0 on
			// failure, such as a duplicate key.
			int flag = 0;
			try {
				//定义sql语句
				String sql = "INSERT INTO stuinfo(StuID,StuPwd,StuName,StuSex,StuGov,StuDepartment,StuClass,StuAddress,StuPhone) VALUES(?,000,?,?,?,?,?,?,?)";

				//创建preparedstatement对象
				PreparedStatement st = conn.prepareStatement(sql);
				//为sql语句中的参数赋值
				st.setString(1, u.StuID);
				// StuPwd is written as the SQL literal 000 rather than a placeholder, so only
				// eight parameters remain: StuName is parameter 2 and StuPhone parameter 8.
				st.setString(2, u.StuName);
				st.setString(3, u.StuSex);
				st.setString(4, u.StuGov);
				st.setString(5, u.StuDepartment);
				st.setString(6, u.StuClass);
				st.setString(7, u.StuAddress);
				st.setString(8, u.StuPhone);
				//执行sql
				flag = st.executeUpdate();
				//关闭preparedstatement对象
				st.close();
			} catch (Exception e) {
				//处理异常
				System.out.println("连接数据库失败" + e.getMessage());
			}
			return flag;
		}

		//定义插入一条学生宿舍安排信息方法
		public static int insert2(clsUser u) {
			// Records one student's bed in a dorm in StuDorm; DormMaster is stored as given, and
			// update9 and update10 change it later by student name.
			int flag = 0;
			try {
				//定义sql语句
				String sql = "INSERT INTO StuDorm(StuID,StuName,DormNum,BedNum,EnterDate,DormMaster) VALUES(?,?,?,?,?,?)";

				//创建preparedstatement对象
				PreparedStatement st = conn.prepareStatement(sql);
				//为sql语句中的参数赋值
				st.setString(1, u.StuID);
				st.setString(2, u.StuName);
				st.setString(3, u.DormNum);
				st.setString(4, u.BedNum);
				st.setString(5, u.EnterDate);
				st.setString(6, u.DormMaster);
				//执行sql
				flag = st.executeUpdate();
				//关闭preparedstatement对象
				st.close();
			} catch (Exception e) {
				//处理异常
				System.out.println("连接数据库失败111" + e.getMessage());
			}
			return flag;
		}

		//定义一个按学号查询学生信息方法
		public static List<clsUser> select16(String Stu) {
			// Runs the same stuinfo lookup by StuID as select3(String), returning one clsUser per
			// matching row.
			List<clsUser> ulist = new ArrayList<>();
			try {
				//定义sql语句
				String sql = "SELECT * FROM stuinfo where StuID=?";
				//创建preparedstatement对象
				PreparedStatement st = conn.prepareStatement(sql);
				//为sql语句中的参数赋值
				st.setString(1, Stu);
				//执行sql
				ResultSet rs = st.executeQuery();
				while(rs.next()) {
					clsUser u = new clsUser();
					u.StuID = rs.getString("StuID");
					u.StuName = rs.getString("StuName");
					u.StuSex = rs.getString("StuSex");
					u.StuGov = rs.getString("StuGov");
					u.StuDepartment = rs.getString("StuDepartment");
					u.StuClass = rs.getString("StuClass");
					u.StuAddress = rs.getString("StuAddress");
					u.StuPhone = rs.getString("StuPhone");
					//将用户对象添加到整
					//合中
					ulist.add(u);
					System.out.println(u.UserName + "   " + u.UserSex + "    " + u.UserLevel + "    " + u.UserAddress);
				}
				//关闭结果集
				rs.close();
				//关闭preparedstatement对象
				st.close();
			} catch (Exception e) {
				//处理异常
				System.out.println("连接数据库失败2" + e.getMessage());
			}
			return ulist;
		}

		//定义一个按姓名模糊查询学生信息方法
		public static List<clsUser> select15(String Stu) {
			// The argument goes straight into LIKE, so the caller supplies any wildcards: "%Li%"
			// finds names containing Li, while a value without % or _ matches only names equal to
			// it.
			List<clsUser> ulist = new ArrayList<>();
			try {
				//定义sql语句
				String sql = "SELECT * FROM stuinfo where StuName like ?";
				//创建preparedstatement对象
				PreparedStatement st = conn.prepareStatement(sql);
				//为sql语句中的参数赋值
				st.setString(1, Stu);
				//执行sql
				ResultSet rs = st.executeQuery();
				while(rs.next()) {
					clsUser u = new clsUser();
					u.StuID = rs.getString("StuID");
					u.StuName = rs.getString("StuName");
					u.StuSex = rs.getString("StuSex");
					u.StuGov = rs.getString("StuGov");
					u.StuDepartment = rs.getString("StuDepartment");
					u.StuClass = rs.getString("StuClass");
					u.StuAddress = rs.getString("StuAddress");
					u.StuPhone = rs.getString("StuPhone");
					//将用户对象添加到整
					//合中
					ulist.add(u);
					System.out.println(u.StuID + "   " + u.StuName + "    " + u.StuSex + "    " + u.StuGov);
				}
				//关闭结果集
				rs.close();
				//关闭preparedstatement对象
				st.close();
			} catch (Exception e) {
				//处理异常
				System.out.println("连接数据库失败2" + e.getMessage());
			}
			return ulist;
		}
		
		//定义一个按学号查看学生信息方法
				public static clsUser select17(int StuID) {
					// Single-row stuinfo lookup with StuID bound as an int; a blank clsUser comes
					// back when nothing matches.
					clsUser u = new clsUser();
					try {
						//定义sql语句
						String sql = "SELECT * FROM stuinfo where StuID=?";
						//创建preparedstatement对象
						PreparedStatement st = conn.prepareStatement(sql);
						//为sql语句中的参数赋值
						st.setInt(1, StuID);
						//执行sql
						ResultSet rs = st.executeQuery();
						if(rs.next()) {
							u.StuID = rs.getString("StuID");
							u.StuName = rs.getString("StuName");
							u.StuSex = rs.getString("StuSex");
							u.StuGov = rs.getString("StuGov");
							u.StuDepartment = rs.getString("StuDepartment");
							u.StuClass = rs.getString("StuClass");
							u.StuAddress = rs.getString("StuAddress");
							u.StuPhone = rs.getString("StuPhone");
							System.out.println(u.StuID + "   " + u.StuName + "    " + u.StuSex + "    " + u.StuGov);
						}
						//关闭结果集
						rs.close();
						//关闭preparedstatement对象
						st.close();
					} catch (Exception e) {
						//处理异常
						System.out.println("连接数据库失败1" + e.getMessage());
					}
					return u;
				}
				
				//定义一个按学号修改学生信息方法
				public static int update18(clsUser u) {
					// The WHERE value comes from u.id, not u.StuID, so the caller must put the
					// target StuID in id; StuID itself is not changed.
					int flag = 0;
					try {
						//定义sql语句
						String sql = "UPDATE stuinfo SET StuName=?,StuSex=?,StuGov=?,StuDepartment=?,StuClass=?,StuAddress=?,StuPhone=? WHERE StuID=?";
						//创建preparedstatement对象
						PreparedStatement st = conn.prepareStatement(sql);
						//为sql语句中的参数赋值
						st.setString(1, u.StuName);
						st.setString(2, u.StuSex);
						st.setString(3, u.StuGov);
						st.setString(4, u.StuDepartment);
						st.setString(5, u.StuClass);
						st.setString(6, u.StuAddress);
						st.setString(7, u.StuPhone);
						st.setString(8, u.id);
						//执行sql
						flag = st.executeUpdate();
						//关闭preparedstatement对象
						st.close();
					} catch (Exception e) {
						//处理异常
						System.out.println("连接数据库失败" + e.getMessage());
					}
					return flag;
				}
				
				//定义插入一条宿舍信息方法
				public static int insert3(clsUser u) {
					// Inserts a dorm with five columns; NowStu and DormStatus take table defaults,
					// so a new dorm appears in select1() only if that default equals '未满'.
					int flag = 0;
					try {
						//定义sql语句
						String sql = "INSERT INTO dorm(DormNum,AllStu,DormSex,DormPrice,DormPhone) VALUES(?,?,?,?,?)";
						//创建preparedstatement对象
						PreparedStatement st = conn.prepareStatement(sql);
						//为sql语句中的参数赋值
						st.setString(1, u.DormNum);
						st.setString(2, u.AllStu);
						st.setString(3, u.DormSex);
						st.setString(4, u.DormPrice);
						st.setString(5, u.DormPhone);
						//执行sql
						flag = st.executeUpdate();
						//关闭preparedstatement对象
						st.close();
					} catch (Exception e) {
						//处理异常
						System.out.println("连接数据库失败" + e.getMessage());
					}
					return flag;
				}
		
		//定义一个按宿舍号查询宿舍信息方法
				public static clsUser select11(int DormNum) {
					// Loads one dorm by number but fills only DormNum, AllStu, DormPrice and
					// DormPhone, leaving DormSex, NowStu and DormStatus as constructed.
					clsUser u = new clsUser();
					try {
						//定义sql语句
						String sql ="SELECT * FROM dorm where DormNum=?";
						//创建preparedstatement对象
						PreparedStatement st = conn.prepareStatement(sql);
						//为sql语句中的参数赋值
						st.setInt(1, DormNum);
						//执行sql
						ResultSet rs = st.executeQuery();
						if(rs.next()) {
							u.DormNum = rs.getString("DormNum");
							u.AllStu = rs.getString("AllStu");
							u.DormPrice = rs.getString("DormPrice");
							u.DormPhone = rs.getString("DormPhone");
							System.out.println(u.DormNum + "   " + u.AllStu + "    " + u.DormPrice + "    " + u.DormPhone);
						}
						//关闭结果集
						rs.close();
						//关闭preparedstatement对象
						st.close();
					} catch (Exception e) {
						//处理异常
						System.out.println("连接数据库失败1" + e.getMessage());
					}
					return u;
				}
		
				public static int update8(clsUser u) {
					// Matches on the old number held in u.id and sets DormNum to u.DormNum, so a
					// dorm can be renumbered: id "101" with DormNum "102" turns dorm 101 into 102
					// and returns 1.
					int flag = 0;
					try {
						//定义sql语句
						String sql = "UPDATE dorm SET DormNum=?,AllStu=?,DormSex=?,DormPrice=?,DormPhone=? WHERE DormNum=?";
						//创建preparedstatement对象
						PreparedStatement st = conn.prepareStatement(sql);
						//为sql语句中的参数赋值
						st.setString(1, u.DormNum);
						st.setString(2, u.AllStu);
						st.setString(3, u.DormSex);
						st.setString(4, u.DormPrice);
						st.setString(5, u.DormPhone);
						st.setString(6, u.id);
						//执行sql
						flag = st.executeUpdate();
						//关闭preparedstatement对象
						st.close();
					} catch (Exception e) {
						//处理异常
						System.out.println("连接数据库失败" + e.getMessage());
					}
					return flag;
				}
				//定义一个查询宿舍长方法
				public static List<clsUser> select13(String User) {
					// Returns the studorm entries of one dorm whose DormMaster is exactly '是',
					// with only StuName copied into each clsUser.
					List<clsUser> ulist = new ArrayList<>();
					try {
						//定义sql语句
						String sql = "SELECT * FROM studorm where DormNum=? and DormMaster='是'";
						//创建preparedstatement对象
						PreparedStatement st = conn.prepareStatement(sql);
						//为sql语句中的参数赋值
						st.setString(1, User);
						//执行sql
						ResultSet rs = st.executeQuery();
						while(rs.next()) {
							clsUser u = new clsUser();
							u.StuName = rs.getString("StuName");
							//将用户对象添加到整
							//合中
							ulist.add(u);
							System.out.println(u.StuName + "   " + u.UserSex + "    " + u.UserLevel + "    " + u.UserAddress);
						}
						//关闭结果集
						rs.close();
						//关闭preparedstatement对象
						st.close();
					} catch (Exception e) {
						//处理异常
						System.out.println("连接数据库失败2" + e.getMessage());
					}
					return ulist;
				}
				
				//定义一个添加宿舍长方法
				public static int update9(clsUser u) {
					// The student is matched by the name held in u.DormName, not u.StuName, and
					// every studorm row with that StuName is marked '是'; the count of rows changed
					// is returned.
					int flag = 0;
					try {
						//定义sql语句
						String sql = "UPDATE studorm SET DormMaster='是' WHERE StuName=?";
						//创建preparedstatement对象
						PreparedStatement st = conn.prepareStatement(sql);
						//为sql语句中的参数赋值
						st.setString(1, u.DormName);
						//执行sql
						flag = st.executeUpdate();
						//关闭preparedstatement对象
						st.close();
					} catch (Exception e) {
						//处理异常
						System.out.println("连接数据库失败" + e.getMessage());
					}
					return flag;
				}
				
				//定义一个取消宿舍长方法
				public static int update10(clsUser u) {
					// Reverses update9 by setting '不是', but reads the name from u.StuName; all
					// studorm rows with that name change.
					int flag = 0;
					try {
						//定义sql语句
						String sql = "UPDATE studorm SET DormMaster='不是' WHERE StuName=?";
						//创建preparedstatement对象
						PreparedStatement st = conn.prepareStatement(sql);
						//为sql语句中的参数赋值
						st.setString(1, u.StuName);
						//执行sql
						flag = st.executeUpdate();
						//关闭preparedstatement对象
						st.close();
					} catch (Exception e) {
						//处理异常
						System.out.println("连接数据库失败" + e.getMessage());
					}
					return flag;
				}
				
				//定义插入一条维修记录方法
				public static int insert4(clsUser u) {
					// Only the five reporting columns are written; Upkeep, ServiceDate and Remark
					// take table defaults, and if ServiceDate defaults to null the record is
					// listed by select7 and select13() until update12 fills it.
					int flag = 0;
					try {
						//定义sql语句
						String sql = "INSERT INTO goodsservice(Code,DormNum,ReportTime,StuName,ServiceGoods) VALUES(?,?,?,?,?)";
						//创建preparedstatement对象
						PreparedStatement st = conn.prepareStatement(sql);
						//为sql语句中的参数赋值
						st.setString(1, u.Code);
						st.setString(2, u.DormNum);
						st.setString(3, u.ReportTime);
						st.setString(4, u.StuName);
						st.setString(5, u.ServiceGoods);
						//执行sql
						flag = st.executeUpdate();
						//关闭preparedstatement对象
						st.close();
					} catch (Exception e) {
						//处理异常
						System.out.println("连接数据库失败" + e.getMessage());
					}
					return flag;
				}
				
				//定义一个按学号删除表内信息方法
				public static int delete1(String id) {
					// Removes the stuinfo rows with this StuID; other tables such as studorm and
					// termregister are not touched here.
					int flag = 0;
					try {
						//定义sql语句
						String sql = "DELETE FROM StuInfo WHERE StuID=?";
						//创建preparedstatement对象
						PreparedStatement st = conn.prepareStatement(sql);
						//为sql语句中的参数赋值
						st.setString(1, id);
						//执行sql
						flag = st.executeUpdate();
						//关闭preparedstatement对象
						st.close();
					} catch (Exception e) {
						//处理异常
						System.out.println("连接数据库失败" + e.getMessage());
					}
					return flag;
				}
				
				//定义一个按班级删除表内信息方法
				public static int delete2(String id) {
					// Deletes every student whose StuClass equals the argument, so one call can
					// remove many rows; the return value is how many.
					int flag = 0;
					try {
						//定义sql语句
						String sql = "DELETE FROM StuInfo WHERE StuClass=?";
						//创建preparedstatement对象
						PreparedStatement st = conn.prepareStatement(sql);
						//为sql语句中的参数赋值
						st.setString(1, id);
						//执行sql
						flag = st.executeUpdate();
						//关闭preparedstatement对象
						st.close();
					} catch (Exception e) {
						//处理异常
						System.out.println("连接数据库失败" + e.getMessage());
					}
					return flag;
				}
				
				//定义一个查看欠款学生方法
					public static List<clsUser> select12() {
						// Lists students who have a dorm (StuDorm not null) and a nonzero OweNum;
						// rows with a null OweNum are also excluded, because the comparison with
						// NULL is not true.
						List<clsUser> ulist = new ArrayList<>();
						try {
							//定义sql语句
							String sql = "SELECT * FROM termregister where StuDorm is not null and OweNum!=0";
							//创建preparedstatement对象
							PreparedStatement st = conn.prepareStatement(sql);
							//接收结果集,执行sql
							ResultSet rs = st.executeQuery();
							while(rs.next()) {
								clsUser u = new clsUser();
								u.StuID = rs.getString("StuID");
								u.StuName = rs.getString("StuName");
								u.StuDorm = rs.getString("StuDorm");
								u.Quarter = rs.getString("Quarter");
								u.OweNum = rs.getString("OweNum");
								//将用户对象添加到整
								//合中
								ulist.add(u);
								System.out.println(u.StuID + "   " + u.StuName + "    " + u.StuDorm + "    " + u.Quarter);
							}
							//关闭结果集
							rs.close();
							//关闭preparedstatement对象
							st.close();
						} catch (Exception e) {
							//处理异常
							System.out.println("连接数据库失败" + e.getMessage());
						}
						return ulist;
					}
		
		public static clsUser select13(int StuID) {
			// Loads the first termregister row for a numeric StuID, filling StuID, StuName,
			// StuDorm, Quarter and OweNum; a student with several terms yields only the one the
			// database returns first.
			clsUser u = new clsUser();
			try {
				//定义sql语句
				String sql = "SELECT * FROM termregister where StuID=?";
				//创建preparedstatement对象
				PreparedStatement st = conn.prepareStatement(sql);
				//为sql语句中的参数赋值
				st.setInt(1, StuID);
				//执行sql
				ResultSet rs = st.executeQuery();
				if(rs.next()) {
					u.StuID = rs.getString("StuID");
					u.StuName = rs.getString("StuName");
					u.StuDorm = rs.getString("StuDorm");
					u.Quarter = rs.getString("Quarter");
					u.OweNum = rs.getString("OweNum");
					System.out.println(u.UserName + "   " + u.UserSex + "    " + u.UserLevel + "    " + u.UserAddress);
				}
				//关闭结果集
				rs.close();
				//关闭preparedstatement对象
				st.close();
			} catch (Exception e) {
				//处理异常
				System.out.println("连接数据库失败1" + e.getMessage());
			}
			return u;
		}
		
		//定义一个清除欠款信息方法
		public static int update11(clsUser u) {
			// Sets OweNum to 0 on every termregister row of the student, so after this the student
			// drops out of select12.
			int flag = 0;
			try {
				//定义sql语句
				String sql = "UPDATE termregister SET OweNum=0 WHERE StuID=?";
				//创建preparedstatement对象
				PreparedStatement st = conn.prepareStatement(sql);
				//为sql语句中的参数赋值
				st.setString(1, u.StuID);
				//执行sql
				flag = st.executeUpdate();
				//关闭preparedstatement对象
				st.close();
			} catch (Exception e) {
				//处理异常
				System.out.println("连接数据库失败" + e.getMessage());
			}
			return flag;
		}
		//定义一个查看未维修记录方法
				public static List<clsUser> select13() {
					// Same query as select7: goodsservice records still lacking a ServiceDate.
					List<clsUser> ulist = new ArrayList<>();
					try {
						//定义sql语句
						String sql = "SELECT * FROM goodsservice where ServiceDate is null";
						//创建preparedstatement对象
						PreparedStatement st = conn.prepareStatement(sql);
						//接收结果集,执行sql
						ResultSet rs = st.executeQuery();
						while(rs.next()) {
							clsUser u = new clsUser();
							u.Code = rs.getString("Code");
							u.StuName = rs.getString("StuName");
							u.DormNum = rs.getString("DormNum");
							u.ServiceGoods = rs.getString("ServiceGoods");
							u.ReportTime = rs.getString("ReportTime");
							u.Upkeep = rs.getString("Upkeep");
							u.ServiceDate = rs.getString("ServiceDate");
							u.Remark = rs.getString("Remark");
							//将用户对象添加到整
							//合中
							ulist.add(u);
							System.out.println(u.Code + "   " + u.StuName + "    " + u.DormNum + "    " + u.ServiceGoods);
						}
						//关闭结果集
						rs.close();
						//关闭preparedstatement对象
						st.close();
					} catch (Exception e) {
						//处理异常
						System.out.println("连接数据库失败" + e.getMessage());
					}
					return ulist;
				}
				
				public static clsUser select14(int Code) {
					// Fetches one repair record by Code bound as an int; with no match the
					// returned clsUser has Code unset.
					clsUser u = new clsUser();
					try {
						//定义sql语句
						String sql = "SELECT * FROM goodsservice where Code=?";
						//创建preparedstatement对象
						PreparedStatement st = conn.prepareStatement(sql);
						//为sql语句中的参数赋值
						st.setInt(1, Code);
						//执行sql
						ResultSet rs = st.executeQuery();
						if(rs.next()) {
							u.Code = rs.getString("Code");
							u.StuName = rs.getString("StuName");
							u.DormNum = rs.getString("DormNum");
							u.ServiceGoods = rs.getString("ServiceGoods");
							u.ReportTime = rs.getString("ReportTime");
							u.Upkeep = rs.getString("Upkeep");
							u.ServiceDate = rs.getString("ServiceDate");
							u.Remark = rs.getString("Remark");
							System.out.println(u.Code + "   " + u.StuName + "    " + u.DormNum + "    " + u.ServiceGoods);
						}
						//关闭结果集
						rs.close();
						//关闭preparedstatement对象
						st.close();
					} catch (Exception e) {
						//处理异常
						System.out.println("连接数据库失败1" + e.getMessage());
					}
					return u;
				}
				
				public static int update12(clsUser u) {
					// Fills Upkeep, Remark and ServiceDate for the record whose Code is in u.id;
					// once ServiceDate is non-null the record moves from the select7 and
					// select13() lists to select6.
					int flag = 0;
					try {
						//定义sql语句
						String sql = "UPDATE goodsservice SET Upkeep=?,Remark=?,ServiceDate=? WHERE Code=?";
						//创建preparedstatement对象
						PreparedStatement st = conn.prepareStatement(sql);
						//为sql语句中的参数赋值
						st.setString(1, u.Upkeep);
						st.setString(2, u.Remark);
						st.setString(3, u.ServiceDate);
						st.setString(4, u.id);
						//执行sql
						flag = st.executeUpdate();
						//关闭preparedstatement对象
						st.close();
					} catch (Exception e) {
						//处理异常
						System.out.println("连接数据库失败" + e.getMessage());
					}
					return flag;
				}
}
