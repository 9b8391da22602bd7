/*
 * Plain holder of public String fields for several kinds of record. Each query that returns it
 * creates one object per result row and sets only the fields its columns feed, so all the other
 * fields stay null.
 */
package config;

public class Callindata {

	// 来访数据类
	public String CallinName;
	public String CallName;
	public String CallDorm;
	public String Relation;
	public String CerName;
	public String CerNum;
	public String Watch;
	public String CallDate;
	public String EndDate;
	public String EndTime;
	
	// 物品出楼数据类
	public String DormNum;
	public String StuName;
	public String GoodsName;
	public String OutTime;
	public String OutDate;
	
	// 已录入的水电用量
	public String SumYear;
	public String SumMonth;
	public String ReportDate;
	public String WaterStart;
	public String WaterNow;
	public String WaterRate;
	public String AmmeterStart;
	public String AmmeterNow;
	public String EleRate;
	public String RateSum;
	
	// 水电单价
	public String Code;
	public String Name;
	public String UnitPrice;
	public String FreeQuantity;
	public String Unit;
	
	
	public String UserLevel;
	
}
