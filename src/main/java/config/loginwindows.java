/*
 * Shows the login window with account and password fields and three buttons: reset clears both
 * fields, cancel disposes the window, and login checks the credentials through Demo. On success
 * the account text, parsed as an integer, is stored in the shared static gongneng.EditUserId, and
 * the user's level chooses whether frmamin or frmamin2 opens. Closing this window ends the
 * program.
 */
package config;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class loginwindows {
    public static void main(String[] args) {
        JFrame frmlgwd = new JFrame("宿舍系统登陆界面");
        frmlgwd.setSize(600, 400);
        frmlgwd.setLocation(660, 300);
        // Null layout, so each label, field and button below is placed with fixed pixel bounds.
        frmlgwd.setLayout(null);
//标题
        JLabel lblnme = new JLabel("示例学院宿舍管理系统");
        lblnme.setSize(500, 40);
        lblnme.setLocation(90, 40);
        lblnme.setForeground(Color.BLUE);
        //标题字体大小
        Font font = new Font("仿宋", Font.PLAIN, 40);
        lblnme.setFont(font);
        frmlgwd.add(lblnme);
//账号标签
        JLabel lblid = new JLabel("账     号");
        lblid.setBounds(100, 100, 100, 40);
        frmlgwd.add(lblid);
//密码标签
        JLabel lblpw = new JLabel("密    码");
        lblpw.setBounds(100, 150, 100, 40);
        frmlgwd.add(lblpw);
//账号输入框
        JTextField txtid = new JTextField();
        txtid.setBounds(200, 100, 200, 38);
        frmlgwd.add(txtid);
//密码输入框
        JPasswordField txtpw = new JPasswordField();
        txtpw.setBounds(200, 150, 200, 38);
        frmlgwd.add(txtpw);
//登录按钮
        JButton btnlg = new JButton("登  录");
        btnlg.setBounds(130, 230, 100, 30);
        frmlgwd.add(btnlg);
//取消按钮
        JButton btnqx = new JButton("取 消");
        btnqx.setBounds(250, 230, 100, 30);
        frmlgwd.add(btnqx);
//重置按钮
        JButton btnzz = new JButton("重  置");
        btnzz.setBounds(370, 230, 100, 30);
        frmlgwd.add(btnzz);

        btnzz.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Reset only empties the two fields and does not touch any stored user id.
                txtid.setText("");
                txtpw.setText("");
            }
        });

        btnqx.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Cancel releases this window with dispose rather than calling System.exit
                // directly.
                frmlgwd.dispose();
            }
        });

        btnlg.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The user record is looked up by the trimmed account before the password check,
                // and it is read only when login succeeds.
                clsUser uuu =  Demo.select11(txtid.getText().trim());
                // Both account and password are trimmed, so spaces typed around either are ignored
                // in the check.
                boolean iflogin = Demo.login(txtid.getText().trim(),txtpw.getText().trim());

                if(iflogin){
                    // Integer.valueOf needs the trimmed account to be decimal integer text: "1001"
                    // is stored as 1001, while other text throws NumberFormatException here.
                    gongneng.EditUserId=Integer.valueOf(txtid.getText().trim());
                    JOptionPane.showMessageDialog(null,"登录成功！");
                    // An exact match on the level "操作员" opens frmamin; every other level opens
                    // frmamin2.
                    if(uuu.UserLevel.equals("操作员")){
                        new frmamin() ;
                    }
                    else {
                        new frmamin2() ;
                    }
            }
                else {
                    JOptionPane.showMessageDialog(null,"用户名或密码错误，请联系管理员！");
                }
        }});




        frmlgwd.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frmlgwd.setVisible(true);
    }
}
