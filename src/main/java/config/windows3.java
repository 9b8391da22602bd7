/*
 * Shows a personal-information form for the user whose id is in the shared gongneng.EditUserId, so
 * that id must be set before construction. When the id is not -1, the fields are filled from
 * gongneng.select. The modify button builds a clsUser from the trimmed fields plus that id and
 * passes it to gongneng.update. The confirm button only closes the window.
 */
package config;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class windows3  extends JFrame{

	/**
	 * These fields are public and created in the constructor; of them, only name, sex, phone and
	 * address can be edited.
	 */
	public JTextField txtUserID;
	public JTextField txtUserName;
	public JTextField txtUserPwd;
	public JTextField txtUserSex;
	public JTextField txtUserLevel;
	public JTextField txtUserAddress;
	public JTextField txtUserPhone;

    public windows3 (){
		// The frame is kept in a variable because inside the anonymous listener, this refers to
		// the listener rather than the frame.
		final JFrame f = this;
		this.setSize(490, 520);
		this.setLocation(660, 300);
		this.setLayout(null);
		JLabel t1=new JLabel("个人信息");
		t1.setBounds(25, 0, 200, 40);//x轴坐标、y轴坐标、宽度、高度
		this.add(t1);
		JLabel t2 = new JLabel("用户 ID");
		t2.setBounds(40, 40, 100, 40);
		this.add(t2);
		txtUserID = new JTextField();
		txtUserID.setEditable(false);
		txtUserID.setBounds(100, 40, 150, 32);
		this.add(txtUserID);
		JLabel t3 = new JLabel("用户级别");
		t3.setBounds(40, 100, 100, 40);
		this.add(t3);
		txtUserLevel = new JTextField();
		txtUserLevel.setEditable(false);
		txtUserLevel.setBounds(100, 100, 150, 32);
		this.add(txtUserLevel);
		JLabel a1=new JLabel("用户姓名");
		a1.setBounds(40, 160, 100, 40);
		this.add(a1);
		txtUserName=new JTextField();
		txtUserName.setBounds(100, 160, 150, 32);
		this.add(txtUserName);
		JLabel a2 = new JLabel("用户性别");
		a2.setBounds(40, 220, 100, 40);
		txtUserSex = new JTextField();
		txtUserSex.setBounds(100, 220, 150, 32);
		this.add(txtUserSex);
		this.add(a2);
		JLabel a3 = new JLabel("联系电话");
		a3.setBounds(40, 280, 100, 40);
		txtUserPhone = new JTextField();
		txtUserPhone.setBounds(100, 280, 150, 32);
		this.add(txtUserPhone);
		this.add(a3);
		JLabel a4=new JLabel("联系地址");
		a4.setBounds(40, 340, 100, 40);
		this.add(a4);
		txtUserAddress=new JTextField();
		txtUserAddress.setBounds(100, 340, 250, 32);
		this.add(txtUserAddress);
		
		// With -1, nothing is loaded and every field stays empty.
		if (gongneng.EditUserId!=-1){
			clsUser u=gongneng.select(gongneng.EditUserId);
			txtUserID.setText(u.UserID);
			txtUserName.setText(u.UserName);
			txtUserSex.setText(u.UserSex);
			txtUserLevel.setText(u.UserLevel);
			txtUserAddress.setText(u.UserAddress);
			txtUserPhone.setText(u.UserPhone);
		}

		JButton a6 = new JButton("确定");
		a6.setBounds(130, 420, 100, 30);
		this.add(a6);
		a6.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(final ActionEvent e) {
				// Closes without saving, so edits not sent through the modify button are lost.
				f.dispose();

			}	
		});
		JButton a7 = new JButton("修改资料");
		a7.setBounds(250, 420, 100, 30);
		this.add(a7);
		a7.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(final ActionEvent e) {

				clsUser u = new clsUser();
				u.UserName = txtUserName.getText().trim();
				u.UserSex = txtUserSex.getText().trim();
				// The level is read back from the non-editable field, so the update carries the
				// value that was loaded.
				u.UserLevel = txtUserLevel.getText().trim();
				u.UserAddress = txtUserAddress.getText().trim();
				u.UserPhone = txtUserPhone.getText().trim();
				// The id comes from gongneng.EditUserId at click time, not from the text in the ID
				// field.
				u.UserID = String.valueOf(gongneng.EditUserId);

				int r = gongneng.update(u);
				if (r > 0){
					JOptionPane.showMessageDialog(null,"修改成功！");
				}
				else {
					JOptionPane.showMessageDialog(null,"修改失败，请重新尝试 ！");
				}
			}	
		});

		this.setVisible(true);
	}

}
