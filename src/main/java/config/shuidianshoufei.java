/*
 * Opens a small fee window from a standalone main method. The look-up button asks Demo.selectjine
 * for the typed dormitory's records and shows a RateSum value in a read-only amount box, and reset
 * clears both boxes. Nothing here changes stored data.
 */
package config;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class shuidianshoufei {
    public static void main(String[] args) {
        // 1.创建一个新窗体
        JFrame f1 = new JFrame("水电收费");
        // 2.设置窗体宽、高
        f1.setSize(450, 300);
        // 3.设置离屏幕左上角的距离
        f1.setLocation(750, 380);
        // 4.改为自定义布局管理器(这里需要用到自定义布局管理器，
        // 因为有许多个控件需要按照自定义的坐标位置摆放)
        f1.setLayout(null);

        // 添加面板
        JPanel panel5 = new JPanel();
        panel5.setBounds(30, 300, 830, 250);
        f1.add(panel5);
        JLabel label18 = new JLabel("宿舍号");
        label18.setBounds(50, 60, 70, 50);
        f1.add(label18);
        final JTextField t1 = new JTextField();
        t1.setBounds(125, 60, 170, 35);
        f1.add(t1);

        JLabel label19 = new JLabel("金 额");
        label19.setBounds(50, 130, 70, 50);
        f1.add(label19);
        final JTextField t2 = new JTextField();
        t2.setBounds(125, 130, 170, 35);
        // Read-only, so the amount comes only from the look-up.
        t2.setEditable(false);
        f1.add(t2);

        //添加按钮
        JButton button16 = new JButton("查 看");
        button16.setBounds(160, 200, 120, 40);
        f1.add(button16);

        JButton button17 = new JButton("重 置");
        button17.setBounds(300, 200, 120, 40);
        f1.add(button17);

        // 查看按钮【查看对应宿舍号的金额】
        button16.addActionListener(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // 获取数据源
                List<Callindata> ulist3 = Demo.selectjine(t1.getText().trim());
                // Each match overwrites the box, so the last record's total is shown; an empty
                // result leaves the box empty.
                t2.setText("");
                for (Callindata u : ulist3) {
                    // 显示费用合计
                    t2.setText(u.RateSum);
                }
            }
        });

        // 重置按钮
        button17.addActionListener(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Clearing the amount too keeps it from showing a total for a number no longer in
                // the box.
                t1.setText("");
                t2.setText("");
            }
        });

        // 设置窗体可见
        f1.setVisible(true); // 设置窗体可见

    }
}
