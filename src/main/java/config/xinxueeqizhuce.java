/*
 * Builds a new-term registration form. Its submit button collects the student number, name, term,
 * the text typed beside the fee label, the picked registration date and the paid or owing choice
 * into a clsUser, and passes it to gongneng.insert1. A positive returned count is reported as
 * success. Reset clears the typed fields and cancel disposes the window; neither of them calls
 * gongneng.
 */
package config;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

public class xinxueeqizhuce extends JFrame {

    public JTextField txtStuID;  //学号
    public JTextField txtStuName;  //姓名
    public JTextField txtQuarter;  //季度
    public JTextField txtRegisterDate;  //注册日期
    public JTextField txtStatus;  //应交费用
    public JTextField txtTuition;  //情况


    public xinxueeqizhuce(){
        this.setTitle("新学期注册");
        this.setSize( 750,450);
        this.setLocation( 450,150);
        this.setLayout(null);

        JLabel titleLabel = new JLabel("基本信息");
        titleLabel.setSize(300, 40);
        titleLabel.setLocation(30, 10);
        Font ftTitle = new Font("仿宋",Font.PLAIN,30);
        Font ft = new Font("仿宋",Font.PLAIN,25);
        titleLabel.setFont(ftTitle);
        this.add(titleLabel);

        JLabel t3 = new JLabel("学号");
        t3.setBounds(30, 50, 120, 40);
        t3.setFont(ft);
        this.add(t3);

        txtStuID = new JTextField();
        txtStuID.setBounds(170, 50, 200, 40);
        this.add(txtStuID);

        JLabel t5 = new JLabel("姓名");
        t5.setBounds(30, 110, 120, 40);
        t5.setFont(ft);
        this.add(t5);

        txtStuName = new JTextField();
        txtStuName.setBounds(170, 110, 200, 40);
        this.add(txtStuName);

        JLabel t13 = new JLabel("季 度");
        t13.setBounds(390, 110, 120, 40);
        t13.setFont(ft);
        this.add(t13);

        txtQuarter = new JTextField();
        txtQuarter.setBounds(510, 110, 200, 40);
        this.add(txtQuarter);

        JLabel t10 = new JLabel("注册日期");
        t10.setBounds(30, 170, 120, 40);
        t10.setFont(ft);
        this.add(t10);

        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The handlers below refer to this local picker, not to the field of the same name, so the
        // date always comes from what is shown here.
        JXDatePicker txtRegisterDate = new JXDatePicker();
        txtRegisterDate.setDate(date);
        txtRegisterDate.setBounds(170, 170, 200, 40);
        this.add(txtRegisterDate);

        JLabel t14 = new JLabel("应交费用");
        t14.setBounds(390, 170, 120, 40);
        t14.setFont(ft);
        this.add(t14);

        // Text typed here is stored as user.Status on submit.
        txtStatus = new JTextField();
        txtStatus.setBounds(510, 170, 200, 40);
        this.add(txtStatus);

        JLabel t15 = new JLabel("情况");
        t15.setBounds(30, 230, 120, 40);
        t15.setFont(ft);
        this.add(t15);

        // b1 starts selected and the group lets only one of the two be chosen, so submit always
        // finds exactly one label to record.
        JRadioButton b1 = new JRadioButton("交齐");
        b1.setSelected(true);
        b1.setBounds(150, 230, 100, 50);
        b1.setFont(ftTitle);

        JRadioButton b2 = new JRadioButton("欠费");
        b2.setBounds(260, 230, 100, 50);
        b2.setFont(ftTitle);

        ButtonGroup bg = new ButtonGroup ();
        bg.add(b1);
        bg.add(b2);
        this.add(b1);
        this.add(b2);

        JButton t11 = new JButton("提交");
        t11.setBounds(300, 300, 120, 40);
        this.add(t11);

        JButton t19 = new JButton("重置");
        t19.setBounds(440, 300, 120, 40);
        this.add(t19);

        JButton t20 = new JButton("取消");
        t20.setBounds(580, 300, 120, 40);
        this.add(t20);


        t11.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                clsUser user = new clsUser();
                // Values are trimmed but not checked; an empty field reaches insert1 as an empty
                // string.
                user.StuID = txtStuID.getText().trim();
                user.StuName = txtStuName.getText().trim();
                user.Quarter = txtQuarter.getText().trim();
                user.Status = txtStatus.getText().trim();

                Date RegisterDateTime = txtRegisterDate.getDate();
                // yyyy-MM-dd with zero padding, so month 9, day 1 ends in "-09-01". A cleared picker
                // gives the date the form opened with.
                user.RegisterDate = sdf.format(RegisterDateTime != null ? RegisterDateTime : date);
                // The stored tuition value is the selected button's own label text, so renaming a
                // button changes what gets saved.
                user.Tuition = b1.isSelected() ?b1.getText():b2.getText();

                int result = gongneng.insert1(user);
                //提示消息
                if (result>0){
                    JOptionPane.showMessageDialog(null,"新增成功！");
                }else {
                    JOptionPane.showMessageDialog(null,"新增失败，请重新尝试 ！");
                }
            }
        });

        t19.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Reset leaves the date picker and the radio choice as they are.
                txtStuID.setText("");
                txtStuName.setText("");
                txtQuarter.setText("");
                txtStatus.setText("");
            }
        });

        t20.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // dispose closes only this form.
                xinxueeqizhuce.this.dispose();
            }
        });
        this.setVisible(true);
    }
}
