/*
 * Opens a window from a standalone main method for entering a dormitory's monthly water and
 * electricity meter readings. At start it loads the unit price table once from
 * Demo.selectlurujiage, so later price changes appear only in a newly opened window. The look-up
 * button copies the typed dormitory's latest current readings into the read-only base boxes. The
 * submit button sends dormitory, year, month, formatted reading date and the four readings to
 * Demo.insertshuidianlu and reports the result in a dialog. The base boxes accept no typing, so
 * they hold something only after a look-up.
 */
package config;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

public class shuidianluru {
    //主函数
    public static void main(String[] args) {
        // 1.创建一个新窗体
        JFrame f1 = new JFrame("水电费基本情况录入");
        // 2.设置窗体宽、高
        f1.setSize(850, 600);
        // 3.设置离屏幕左上角的距离
        f1.setLocation(480, 250);
        // 4.改为自定义布局管理器(这里需要用到自定义布局管理器，
        // 因为有许多个控件需要按照自定义的坐标位置摆放)
        f1.setLayout(null);
        // 说明标签
        JLabel label5 = new JLabel("水电费基本情况");
        label5.setSize(180, 20);
        label5.setLocation(30, 8); // 离左上角的坐标
        // 设置每个字符的大小为 20*20
        Font font = new Font("仿宋", Font.PLAIN, 20);
        label5.setFont(font); // 设置字体格式
        f1.add(label5);

        // 添加面板
        JPanel panel4 = new JPanel();
        // The price table's panel spans the top of the frame; under the frame's null layout these
        // bounds alone size it.
        panel4.setBounds(20, 24, 800, 100);
        f1.add(panel4);
        JLabel label6 = new JLabel("宿舍号");
        label6.setBounds(70, 150, 70, 50);
        f1.add(label6);
        JTextField t1 = new JTextField();
        t1.setBounds(135, 150, 160, 35);
        f1.add(t1);

        // 抄表日期
        JLabel label7 = new JLabel("抄表日期");
        label7.setBounds(70, 220, 70, 50);
        f1.add(label7);
        // 获取当前时间对象
        Date d3 = new Date();
        // 声明日期格式化器
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 日期选择器
        final JXDatePicker datepick1 = new JXDatePicker();
        datepick1.setDate(d3);
        datepick1.setBounds(135, 220, 160, 35);
        f1.add(datepick1);

        JLabel label13 = new JLabel("年 份");
        label13.setBounds(70, 290, 70, 50);
        f1.add(label13);

        // Each list starts on its first entry. Year and month are sent as the selected strings,
        // independent of the reading date chosen in the picker.
        String[] heros = {"2022", "2021", "2020", "2019", "2018", "2017", "2016", "2015", "2014", "2013", "2012", "2011", "2010"};
        // 可填入数组的 JComboBox 组件
        final JComboBox nianfen = new JComboBox<>(heros);
        nianfen.setBounds(135, 290, 160, 35);
        // 将下拉框添加到 f1 中
        f1.add(nianfen);

        JLabel label14 = new JLabel("月 份");
        label14.setBounds(450, 290, 70, 50);
        f1.add(label14);

        String[] hero = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
        // 可填入数组的 JComboBox 组件
        final JComboBox yuefen = new JComboBox<>(hero);
        yuefen.setBounds(505, 290, 160, 35);
        // 将下拉框添加到 f1 中
        f1.add(yuefen);

        JLabel label15 = new JLabel("水表底数");
        label15.setBounds(70, 360, 70, 50);
        f1.add(label15);
        final JTextField t2 = new JTextField();
        t2.setBounds(135, 360, 160, 35);
        f1.add(t2);
        // Read-only, so the base readings come from stored data through the look-up button rather
        // than from the keyboard; the same holds for the electricity base box below.
        t2.setEditable(false);

        JLabel label16 = new JLabel("电表底数");
        label16.setBounds(70, 430, 70, 50);
        f1.add(label16);
        final JTextField t3 = new JTextField();
        t3.setBounds(135, 430, 160, 35);
        f1.add(t3);
        t3.setEditable(false);

        JLabel label17 = new JLabel("水表现数");
        label17.setBounds(450, 360, 70, 50);
        f1.add(label17);
        JTextField t4 = new JTextField();
        t4.setBounds(515, 360, 160, 35);
        f1.add(t4);

        JLabel label18 = new JLabel("电表现数");
        label18.setBounds(450, 430, 70, 50);
        f1.add(label18);
        JTextField t5 = new JTextField();
        t5.setBounds(515, 430, 160, 35);
        f1.add(t5);

        // 声明列表组件
        final JTable table2 = new JTable(); // 列表
        Dimension size3 = new Dimension(600, 50);// 设置大小
        table2.setPreferredScrollableViewportSize(size3);
        // 声明表格模型(里面自动带有表头)
        final DefaultTableModel model3 = new DefaultTableModel();
        table2.setModel(model3);
        // 给表格列表加上标题
        // 可以指定表头内容
        String ss3[] = new String[]{"代码", "名称", "单价", "免费量", "单位"};
        model3.setColumnIdentifiers(ss3);
        // 将表加入到面板
        panel4.add(new JScrollPane(table2));
        model3.setRowCount(0);
        // 添加基础价格
        // 获取表格数据源
        List<Callindata> ulist3 = Demo.selectlurujiage();
        // Adds one row per price record, with fields in header order: code, name, unit price, free
        // quantity, unit.
        for (Callindata u : ulist3) {
            // 将表格数据源添加到表格列表中
            model3.addRow(new String[]{u.Code, u.Name, u.UnitPrice, u.FreeQuantity, u.Unit});
        }

        JButton button12 = new JButton("提 交");
        button12.setBounds(400, 495, 120, 40);
        f1.add(button12);

        JButton button13 = new JButton("重 置");
        button13.setBounds(550, 495, 120, 40);
        f1.add(button13);

        JButton button14 = new JButton("取 消");
        button14.setBounds(700, 495, 120, 40);
        f1.add(button14);

        JButton button15 = new JButton("查 看");
        button15.setBounds(480, 170, 120, 40);
        f1.add(button15);

        //提交按钮
        button12.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Argument order interleaves the boxes: water start (t2), water now (t4),
                // electricity start (t3), electricity now (t5). It follows insertshuidianlu's
                // parameter order, not the on-screen layout. A positive result counts as success.
                // A cleared date picker gives the date the window opened with.
                int ret = Demo.insertshuidianlu(t1.getText().trim(), nianfen.getSelectedItem().toString(), yuefen.getSelectedItem().toString(), sdf.format(datepick1.getDate() != null ? datepick1.getDate() : d3), t2.getText().trim(), t4.getText().trim(), t3.getText().trim(), t5.getText().trim());
                if (ret > 0) {
                    JOptionPane.showMessageDialog(null, "新增成功！");
                } else {
                    JOptionPane.showMessageDialog(null, "新增失败，请重新尝试 ！");
                }
            }
        });

        // 重置按钮
        button13.addActionListener(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Clears the dormitory number and all four readings; the date picker and both
                // drop-downs keep their current values.
                t1.setText("");
                t2.setText("");
                t3.setText("");
                t4.setText("");
                t5.setText("");
            }
        });

        // 查看按钮
        button15.addActionListener(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The new month's base is the current reading of the dorm's last record; with no
                // record, t2 and t3 are left empty.
                t2.setText("");
                t3.setText("");
                // This is the same lookup the query window uses. The loop leaves the readings of
                // the final list element, so "last" means last in the order Demo returns them.
                List<Callindata> ulist2 = Demo.selectshuidian(t1.getText().trim());
                for (Callindata u : ulist2) {
                    t2.setText(u.WaterNow);
                    t3.setText(u.AmmeterNow);
                }
            }
        });

        // 设置窗体可见
        f1.setVisible(true); // 设置窗体可见
    }
}
