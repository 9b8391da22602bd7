/*
 * Shows a window listing students who owe fees and lets an operator record a payment for one of
 * them. The constructor fills the table once from gongneng.select12 and then wires four buttons.
 * 查看 takes the student number from the selected row and stores it in the shared static
 * gongneng.EditUserId; it then loads that student's number and debt through gongneng.select13. 提交
 * sends the number, the typed amount and that stored id to gongneng.update11. Because 提交 reads
 * gongneng.EditUserId rather than the current table selection, 查看 has to run first for the submit
 * to target the chosen row.
 */
package config;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class chakanqianfeixuesheng extends JFrame {

	/**
	 * Read-only. Only the 查看 button fills it, with the selected student's StuID, and 提交 reads it
	 * back as the student number.
	 */
	public JTextField txtStuID;
	/**
	 * Read-only and for display: it shows the selected student's OweNum, and 提交 never reads it.
	 */
	public JTextField txtOweNum;
	/**
	 * The only editable field. Its trimmed text is sent as OweNum1 in the update.
	 */
	public JTextField txtOweNum1;

	public chakanqianfeixuesheng() {
		
		setTitle("查看欠费学生");
		setSize(900, 600);
		setLocation(450, 150);
		
		Font biaotijiankuhao = new Font("仿宋", Font.PLAIN, 30);
		Font zhengwenjiankuhao = new Font("仿宋", Font.PLAIN, 20);
		
		// With a null layout, every component below is placed by absolute setBounds inside the
		// 900x600 frame.
		setLayout(null);
		
		JPanel panel = new JPanel();
		panel.setBounds(30, 30,820, 280);
		this.add(panel);
		
		JTable table = new JTable();
		table.setPreferredScrollableViewportSize(new Dimension(800,230));

		DefaultTableModel model = new DefaultTableModel();
		table.setModel(model);
		model.setColumnIdentifiers(new String[]{ "学号","姓名","寝室号","季度","欠费数值"});
		panel.add(new JScrollPane(table));
		
		model.setRowCount(0);//加了这个代码就不会重复了
		
		List<clsUser> user = null;
		// Rows are loaded only here, so the list keeps the data from when the window opened; a
		// payment made through 提交 does not reload it.
		user = gongneng.select12();
		
		for(clsUser s:user) {
			model.addRow(new String[] {s.StuID,s.StuName,s.StuDorm,s.Quarter,s.OweNum});
		}
		
		JLabel lbxueshengxinxi = new JLabel("补交欠费");
		lbxueshengxinxi.setBounds(30, 310, 120, 40);
		lbxueshengxinxi.setFont(biaotijiankuhao);
		this.add(lbxueshengxinxi);
		
		JLabel lblStuID = new JLabel("学费");
		lblStuID.setBounds(50, 370, 100, 40);
		lblStuID.setFont(zhengwenjiankuhao);
		this.add(lblStuID);
		
		txtStuID = new JTextField();
		txtStuID.setEditable(false);
		txtStuID.setBounds(150, 370, 100, 40);
		add(txtStuID);
		
		JLabel lbStuName2 = new JLabel("欠费");
		lbStuName2.setBounds(280, 370, 100, 40);
		lbStuName2.setFont(zhengwenjiankuhao);
		this.add(lbStuName2);
		
		txtOweNum = new JTextField();
		txtOweNum.setEditable(false);
		txtOweNum.setBounds(390, 370, 100, 40);
		add(txtOweNum);
		
		JLabel lbStuSex2 = new JLabel("补交齐");
		lbStuSex2.setBounds(520, 370, 100, 40);
		lbStuSex2.setFont(zhengwenjiankuhao);
		this.add(lbStuSex2);
		
		txtOweNum1 = new JTextField();
		txtOweNum1.setBounds(630, 370, 100, 40);
		add(txtOweNum1);
		
		JButton btnquery = new JButton("查看");
		btnquery.setBounds(180, 430, 120, 40);
		add(btnquery);
		
		JButton btnSubmit = new JButton("提交");
		btnSubmit.setBounds(330, 430, 120, 40);
		add(btnSubmit);
		
		JButton btnReset = new JButton("重置");
		btnReset.setBounds(480, 430, 120, 40);
		add(btnReset);
		
		JButton btnquit = new JButton("取消");
		btnquit.setBounds(630, 430, 120, 40);
		add(btnquit);
		
		btnquery.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				//按钮监听
				
				String txt = table.getSelectedRow() == -1 ? "-1" : String.valueOf(table.getValueAt(table.getSelectedRow(),  0));
				
				//把这个转化为int
				
				gongneng.EditUserId = Integer.valueOf(txt);
				
				// With no row selected the ternary yields "-1", so EditUserId becomes -1 and the
				// text fields keep their old contents. When a row is selected, its first column
				// (学号) has to parse as an int for Integer.valueOf to succeed.
				if(gongneng.EditUserId != -1) {
					
					clsUser sta = gongneng.select13(gongneng.EditUserId);
					txtStuID.setText(sta.StuID);
					txtOweNum.setText(sta.OweNum);
					
				}				
			}
		});
		
		btnSubmit.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				clsUser sta = new clsUser();
				
				sta.StuID = txtStuID.getText().trim();
				sta.OweNum1 = txtOweNum1.getText().trim();
				// The id comes from the shared EditUserId set by the last 查看, not from the current
				// selection. If that 查看 ran with no row selected, this is "-1".
				sta.id = String.valueOf(gongneng.EditUserId);
				
				int res = gongneng.update11(sta);
				
				// update11 returning a count above zero is reported as success; zero or less shows
				// the retry message.
				if (res > 0) {
					JOptionPane.showMessageDialog(null, "缴费成功！");
				}else {
					JOptionPane.showMessageDialog(null, "修改失败，请重新尝试 ！");
				}
			}
		});
		
		btnReset.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				txtStuID.setText("");
				txtOweNum.setText("");
				txtOweNum1.setText("");
				
			}
		});
		
		btnquit.addActionListener(new ActionListener() {
			//按钮监听
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// dispose closes only this window, and the rest of the program keeps running.
				dispose();					
			}
		});
		setVisible(true);
	}
	
}
