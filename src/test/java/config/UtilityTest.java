/*
 * Tests the utility screens from the admin window: unit prices, meter readings per dorm and month,
 * the fee query, the fee collection total and the price pages. Default prices are water 3.00 per 吨
 * with 5.00 free and power 0.50 per 度 with 20.00 free. Each month's fee charges the used amount
 * above the free amount at the unit price.
 */
package config;

import static config.Screen.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import javax.swing.JFrame;

import org.junit.Before;
import org.junit.Test;

/** Utility query, utility readings, utility fee collection and unit prices. */
public class UtilityTest {

	private JFrame admin;

	@Before
	public void setUp() throws Exception {
		fresh();
		admin = logIn("1");
	}

	@Test
	public void readingsStoreMonthsWithFeesFromTheUnitPrices() throws Exception {
		JFrame entry = open(admin, "水电费录入", "水电费基本情况录入");
		assertEquals(Arrays.asList("001|水费|3.00|5.00|吨", "002|电费|0.50|20.00|度"), rows(table(entry, 0)));
		type(entry, "宿舍号", "101");
		click(entry, "查看");
		// A dorm's first month has no earlier reading: the base fields stay empty and 0 is stored.
		assertEquals("", field(entry, "水表底数").getText());
		type(entry, "水表现数", "3");
		type(entry, "电表现数", "120");
		assertEquals("新增成功！", click(entry, "提交"));

		// Month 02 takes month 01's current readings, 3 and 120, as its base.
		pick(entry, "月份", "02");
		click(entry, "查看");
		assertEquals("3", field(entry, "水表底数").getText());
		assertEquals("120", field(entry, "电表底数").getText());
		type(entry, "水表现数", "25");
		type(entry, "电表现数", "220");
		assertEquals("新增成功！", click(entry, "提交"));
		type(entry, "宿舍号", "102");
		click(entry, "查看");
		assertEquals("", field(entry, "水表底数").getText());
		assertEquals("", field(entry, "电表底数").getText());

		JFrame query = open(admin, "水电费查询", "水电费查询");
		click(query, "查看全部");
		// Month 01: 3 t is within the 5 free, so water costs 0.00. Power is 120-20=100 at 0.50,
		// giving 50.00. Month 02: (25-3-5)=17 at 3 gives 51.00; (220-120-20)=80 at 0.50 gives
		// 40.00; total 91.00.
		assertEquals(Arrays.asList("101|2022|01|" + today() + "|0|3|0.00|0|120|50.00|50.00",
				"101|2022|02|" + today() + "|3|25|51.00|120|220|40.00|91.00"), rows(table(query, 0)));
	}

	@Test
	public void queryListsOneDormOrAll() throws Exception {
		enterMonth(admin, "101", "01", "15", "40");
		enterMonth(admin, "102", "01", "5", "20");
		enterMonth(admin, "102", "02", "15", "60");
		JFrame query = open(admin, "水电费查询", "水电费查询");
		type(query, "输入宿舍号", "102");
		click(query, "查看");
		assertEquals(Arrays.asList("102|2022|01|" + today() + "|0|5|0.00|0|20|0.00|0.00"), rows(table(query, 0)));
		pick(query, "月份", "02");
		click(query, "查看");
		assertEquals(Arrays.asList("102|2022|02|" + today() + "|5|15|15.00|20|60|10.00|25.00"), rows(table(query, 0)));
		click(query, "查看全部");
		// 101/01: (15-5)*3=30.00 and (40-20)*0.5=10.00, total 40.00. 102/01 stays within both free
		// amounts, so it is 0.00.
		assertEquals(Arrays.asList("101|2022|01|" + today() + "|0|15|30.00|0|40|10.00|40.00",
				"102|2022|01|" + today() + "|0|5|0.00|0|20|0.00|0.00",
				"102|2022|02|" + today() + "|5|15|15.00|20|60|10.00|25.00"), rows(table(query, 0)));
	}

	@Test
	public void collectionShowsTheDormsFeeTotal() throws Exception {
		enterMonth(admin, "101", "01", "15", "40");
		JFrame fees = open(admin, "水电收费", "水电收费");
		type(fees, "宿舍号", "101");
		click(fees, "查看");
		// The collected amount for 101 is its single month's total, 40.00; dorm 102 has no
		// readings and leaves the field empty.
		assertEquals("40.00", field(fees, "金额").getText());
		type(fees, "宿舍号", "102");
		click(fees, "查看");
		assertEquals("", field(fees, "金额").getText());
	}

	@Test
	public void unitPricesAreStoredAndThePagesSwitch() throws Exception {
		click(admin, "水电单价修改");
		JFrame water = frame("水电费单价修改");
		// An empty water price makes the submit fail.
		type(water, "水费单价", "");
		assertEquals("提交失败，请重新尝试 ！", click(water, "提交"));
		type(water, "水费单价", "4");
		type(water, "免费吨数", "6");
		assertEquals("提交成功！", click(water, "提交"));
		// The switch disposes the water page and opens the power page under the same title.
		click(water, "修改电费标准");
		assertFalse(water.isDisplayable());
		JFrame power = frame("水电费单价修改");
		type(power, "电费单价", "0.8");
		type(power, "免费度数", "10");
		assertEquals("提交成功！", click(power, "提交"));
		click(power, "修改水费标准");
		assertNotNull(field(frame("水电费单价修改"), "水费单价"));

		// The entry screen's price table shows the new prices 4.00/6.00 and 0.80/10.00.
		JFrame entry = open(admin, "水电费录入", "水电费基本情况录入");
		assertEquals(Arrays.asList("001|水费|4.00|6.00|吨", "002|电费|0.80|10.00|度"), rows(table(entry, 0)));
	}
}
