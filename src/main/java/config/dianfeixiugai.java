/*
 * Builds a small window for setting the electricity unit price and the free allowance. 提 交 sends
 * both trimmed field texts to Demo.updatedianfei and reports success when the result is above
 * zero. 重 置 clears both fields. 修改水费标准 closes this window and calls shuifeixiugai.main with the
 * same args.
 */
package config;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class dianfeixiugai {

	public static void main(String[] args) {
		
		JFrame jf = new JFrame("水电费单价修改");
		jf.setSize(450, 300);
		jf.setLocation(750, 380);
		
		// With a null layout, every component is placed by its own setBounds within the 450x300
		// frame.
		jf.setLayout(null);
				
		JPanel panel = new JPanel();
		panel.setBounds(30, 300, 830, 250);
		jf.add(panel);
		
		JLabel naclaodianfeidanjia = new JLabel("电费单价");
		naclaodianfeidanjia.setBounds(50, 60, 70, 50);
		jf.add(naclaodianfeidanjia);
		
		JTextField clientLoginField = new JTextField();
		clientLoginField.setBounds(125, 60, 170, 35);
		jf.add(clientLoginField);
		
		JLabel naclaomianfeidushu = new JLabel("免费度数");
		naclaomianfeidushu.setBounds(50, 130, 70, 50);
		jf.add(naclaomianfeidushu);
		
		JTextField clientReportField = new JTextField();
		clientReportField.setBounds(125, 130, 170, 35);
		jf.add(clientReportField);
		
		JButton clientSubmitBtn = new JButton("提 交");
		clientSubmitBtn.setBounds(160, 200, 120, 40);
		jf.add(clientSubmitBtn);
		
		JButton clientResetBtn = new JButton("重 置");
		clientResetBtn.setBounds(300, 200, 120, 40);
		jf.add(clientResetBtn);
		
		JButton btnsuifeixiugai = new JButton("修改水费标准");
		btnsuifeixiugai.setBounds(10, 10, 120, 30);
		jf.add(btnsuifeixiugai);
		
		JButton clientResetBtn1 = new JButton("修改电费标准");
		clientResetBtn1.setBounds(130, 10, 120, 30);
		jf.add(clientResetBtn1);
		
		clientSubmitBtn.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// Apart from trim, the texts are passed as typed: an empty field goes through as
				// an empty string, and updatedianfei decides what it accepts.
				int res = Demo.updatedianfei(clientLoginField.getText().trim(), clientReportField.getText().trim());
				
				// A result above zero counts as success; zero or less shows the retry message.
				if (res > 0) {
					JOptionPane.showMessageDialog(null, "提交成功！");
				}else {
					JOptionPane.showMessageDialog(null, "提交失败，请重新尝试 ！");
				}	
				
				
			}
		});
		
		clientResetBtn.addActionListener(new AbstractAction() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Clears only the two input fields and touches nothing already stored.
				clientLoginField.setText("");
				clientReportField.setText("");
				
			}
		});
		
		btnsuifeixiugai.addActionListener(new AbstractAction() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// The frame is disposed before the next window is created, so this button leaves
				// only one of the two fee windows open.
				jf.dispose();
				
				new shuifeixiugai();
				shuifeixiugai.main(args);
			}
					
		});
		
		
		
		jf.setVisible(true);
	}

}
