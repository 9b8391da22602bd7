/*
 * Builds a standalone window for looking up goods-leaving-building records by day. The date picker
 * starts on the current day. Each click of 查 看 clears the table, formats the picker's date as
 * yyyy-MM-dd and passes that string to Demo.selectchulou. It then adds one row per returned
 * Callindata, in the same eight-column order as the headers. Everything is built inside main, so
 * each call creates a new, independent window.
 */
package config;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

public class chulouchaxun {

	public static void main(String[] args) {
		
		JFrame jf = new JFrame("物品出楼查询");
		jf.setSize(900, 600);
		jf.setLocation(480, 250);
		
		jf.setLayout(null);
				
		JLabel jLabel = new JLabel("查询条件");
		jLabel.setSize(300, 40);
		jLabel.setLocation(30, 8);
		Font font = new Font("仿宋", Font.PLAIN, 30);		
		Font font1 = new Font("仿宋", Font.PLAIN, 20);		
		jLabel.setFont(font);
		jf.add(jLabel);
		
		JLabel jLabel1 = new JLabel("查询结果");
		jLabel1.setSize(300, 40);
		jLabel1.setLocation(30, 260);
		Font font2 = new Font("仿宋", Font.PLAIN, 30);		
		jLabel1.setFont(font2);
		jf.add(jLabel1);
		
		// Taken once when the window is built. It is both the picker's starting value and the
		// fallback used when the picker is cleared.
		Date date = new Date();

		// The pattern keeps only the day, so the picker's time of day is dropped before the query
		// string is built.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		
		JXDatePicker datePicker = new JXDatePicker();
		datePicker.setDate(date);
		datePicker.setBounds(400,150,200,40);
		jf.add(datePicker);
		
		JPanel panel = new JPanel();
		panel.setBounds(30, 300, 830, 250);
		jf.add(panel);
		
		JLabel jLabel2 = new JLabel("输入日期");
		jLabel2.setBounds(250, 150, 80, 40);
		jLabel2.setFont(font1);
		jf.add(jLabel2);
		
		JTable table = new JTable();
		table.setPreferredScrollableViewportSize(new Dimension(828,221));
		
		DefaultTableModel model = new DefaultTableModel();
		table.setModel(model);
		model.setColumnIdentifiers(new String[] {"寝室号","姓名","证件名称","证件号码","出楼货物","值班人","出楼时间","出楼日期"});
		panel.add(new JScrollPane(table));
		
		JButton btn = new JButton("查 看");
		btn.setBounds(650, 180, 120, 40);
		jf.add(btn);
		
		JRadioButton anniu1 = new JRadioButton("按日期查询");
		anniu1.setBounds(250, 50, 200, 100);
		jf.add(anniu1);
		
		// anniu1 is the only button in its group and starts selected. Clicking an already selected
		// radio button does not clear it, so it stays selected and the lookup is always by date.
		ButtonGroup bg1 = new ButtonGroup();
		bg1.add(anniu1);
		
		anniu1.setSelected(true);
		
		btn.addActionListener(new AbstractAction() {
			
			@Override
			public void actionPerformed(ActionEvent e) {	
				//加了这个代码就不会重复了
				model.setRowCount(0);				
				List<Callindata> chulouchaxun = null;
				
				// Each click queries with the date shown in the picker at that moment; a cleared
				// picker queries the date the window opened with.
				chulouchaxun = Demo.selectchulou(sdf.format(datePicker.getDate() != null ? datePicker.getDate() : date));
				for(Callindata s:chulouchaxun) {
					// Values are added in header order. A Callindata field that is null shows as
					// an empty cell under the default renderer.
					model.addRow(new String[] {s.DormNum,s.StuName,s.CerName,s.CerNum,s.GoodsName,s.Watch,s.OutTime,s.OutDate});
				}
			}
		});
		
		
		jf.setVisible(true);
	}

}
