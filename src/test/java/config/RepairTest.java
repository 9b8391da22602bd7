package config;

import static config.Screen.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import javax.swing.JFrame;

import org.junit.Before;
import org.junit.Test;

/** Job 5 (repair records). */
public class RepairTest {

	@Before
	public void setUp() throws Exception {
		fresh();
	}

	@Test
	public void eachFilterShowsTheRowsWithTheirOwnRemarks() throws Exception {
		execute("INSERT INTO goodsservice(Code,StuName,DormNum,ServiceGoods,ReportTime,Upkeep,ServiceDate,Remark) VALUES"
				+ " (1,'张三','101','台灯','2024-03-01','20','2024-03-02','换灯管'),"
				+ " (2,'李四','102','椅子','2024-03-03',NULL,NULL,'待购零件')");
		String handled = "1|张三|101|台灯|2024-03-01|20|2024-03-02|换灯管";
		String open = "2|李四|102|椅子|2024-03-03|null|null|待购零件";
		JFrame records = open(logIn("2"), "物品维修查询", "物品维修记录");
		click(records, "查看全部");
		assertEquals(Arrays.asList(handled, open), rows(table(records, 0)));
		click(records, "查看未处理");
		assertEquals(Arrays.asList(open), rows(table(records, 0)));
		click(records, "查看已处理");
		assertEquals(Arrays.asList(handled), rows(table(records, 0)));
	}
}
