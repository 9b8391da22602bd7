/*
 * Builds a visitor-record query window whose four radio buttons pick a query mode: all records,
 * visitors who have not left, by date, or by visitor name. The view button runs the matching Demo
 * query and refills a ten-column table with the result. The date picker and the name field give
 * the parameters for the date and name modes. All components are local variables in main, and the
 * single anonymous listener captures them, so the table model, picker and text field are shared
 * between the layout code and the click handler.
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
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

public class laifangchaxun {
    public static void main(String[] args) {
        JFrame frmslet = new JFrame("来访信息查询");
        frmslet.setSize(900, 600);
        frmslet.setLocation(480, 250);
        // With a null layout nothing is sized automatically, so every component added below needs
        // explicit size and location or bounds, otherwise it has zero size and does not show.
        frmslet.setLayout(null);

        // 选择查询条件标签
        JLabel lblselect = new JLabel("选择查询条件");
        lblselect.setSize(300, 40);
        lblselect.setLocation(30, 8);
        // The same 30-point font is reused for both section headings.
        Font font1 = new Font("仿宋", Font.PLAIN, 30);
        lblselect.setFont(font1);
        frmslet.add(lblselect);

        // 查询结果标签
        JLabel lblcxjg = new JLabel("查询结果");
        lblcxjg.setSize(300, 40);
        lblcxjg.setLocation(30, 260);
        lblcxjg.setFont(font1);
        frmslet.add(lblcxjg);

        // Captured once when the window opens; it is both the picker's starting value and the
        // fallback used later in date mode, so it does not move forward while the window stays
        // open.
        Date date1 = new Date();
        // Produces a four-digit year, then month and day padded to two digits, separated by
        // hyphens; this text is what the date query receives.
        SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd");

        JXDatePicker datetime = new JXDatePicker();
        datetime.setDate(date1);
        datetime.setBounds(450, 70, 130, 30);
        frmslet.add(datetime);

        // The panel keeps its default FlowLayout, so the scroll pane inside it takes its preferred
        // size from the table's viewport size rather than filling the panel.
        JPanel p = new JPanel();
        p.setBounds(30, 300, 830, 250);
        frmslet.add(p);

        // 输入框（按来访者姓名查询）
        JTextField txtinName = new JTextField();
        txtinName.setBounds(650, 70, 130, 30);
        frmslet.add(txtinName);

        JTable table = new JTable();
        // 828 by 221 leaves room for the scroll pane border and header inside the 830 by 250
        // panel.
        table.setPreferredScrollableViewportSize(new Dimension(828, 221));
        // The listener clears and refills this one model on each click, so the table always shows
        // only the latest query.
        DefaultTableModel tableModel = new DefaultTableModel();
        table.setModel(tableModel);

        // 设置表头
        tableModel.setColumnIdentifiers(new String[]{"来访人姓名", "被访人姓名", "被访寝室号", "关系", "证件名称",
                "证件号码", "值班人", "来访时间", "结束时间", "来访日期"});
        // Wrapping the table in a JScrollPane is what makes the column header row appear above the
        // data.
        JScrollPane scrollPane = new JScrollPane(table);
        p.add(scrollPane);

        // 查看按钮
        JButton btnread = new JButton("查 看");
        btnread.setBounds(650, 180, 120, 40);
        frmslet.add(btnread);
        // 单选按钮
        // 查看全部
        JRadioButton rbtnall = new JRadioButton("查看全部");
        rbtnall.setBounds(50, 100, 100, 50);
        // 查看未离开
        JRadioButton rbtnnotin = new JRadioButton("查看未离开");
        rbtnnotin.setBounds(250, 100, 100, 50);
        // 按日期查询
        JRadioButton rbtnday = new JRadioButton("按日期查询");
        rbtnday.setBounds(450, 100, 100, 50);
        // 按来访者姓名查询
        JRadioButton rbtninname = new JRadioButton("按来访者姓名查询");
        rbtninname.setBounds(650, 100, 150, 50);
        frmslet.add(rbtnall);
        frmslet.add(rbtnnotin);
        frmslet.add(rbtnday);
        frmslet.add(rbtninname);

        // The group allows only one of the four buttons to be selected at a time, and selecting
        // "查看全部" first means a click before any choice lists all records.
        ButtonGroup group = new ButtonGroup();
        group.add(rbtnall);
        group.add(rbtnnotin);
        group.add(rbtnday);
        group.add(rbtninname);
        rbtnall.setSelected(true);

        // AbstractAction is used here only as an ActionListener. Because of the button group at
        // most one of the four branches below runs per click.
        btnread.addActionListener(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (rbtnall.isSelected()) {
                    // Dropping all rows first makes each result replace the previous one instead
                    // of being appended to it.
                    tableModel.setRowCount(0);
                    List<Callindata> callindata = Demo.selectjieshulaifang1();
                    for (Callindata u : callindata) {
                            // Each record becomes one row of ten strings, placed in the order of
                            // the column headers, and rows keep the order of the returned list.
                            tableModel.addRow(new String[]{u.CallinName, u.CallName, u.CallDorm, u.Relation,
                                    u.CerName, u.CerNum, u.Watch, u.CallDate, u.EndDate, u.EndTime});
                    }
                }

                if (rbtnnotin.isSelected()) {
                    tableModel.setRowCount(0);
                    // Same row filling as the all-records branch, over the records the not-left
                    // query returns.
                    List<Callindata> callindata = Demo.selectweilikai();
                    for (Callindata u : callindata) {
                            tableModel.addRow(new String[]{u.CallinName, u.CallName, u.CallDorm, u.Relation,
                                    u.CerName, u.CerNum, u.Watch, u.CallDate, u.EndDate, u.EndTime});
                }}

                if (rbtnday.isSelected()) {
                    tableModel.setRowCount(0);
                    // The date is passed as text in the fm format, not as a Date; a cleared picker
                    // gives the date the window opened with.
                    List<Callindata> callindata1 = Demo.selectriqi(fm.format(datetime.getDate() != null ? datetime.getDate() : date1));
                    for (Callindata u : callindata1) {
                            tableModel.addRow(new String[]{u.CallinName, u.CallName, u.CallDorm, u.Relation, u.CerName,
                                    u.CerNum, u.Watch, u.CallDate, u.EndDate, u.EndTime});
                }
                }

                if (rbtninname.isSelected()) {
                    tableModel.setRowCount(0);
                    // Trimming means surrounding spaces do not affect the lookup; a blank field
                    // passes an empty string to the query.
                    List<Callindata> callindata = Demo.selectjieshulaifang2(txtinName.getText().trim());
                    for (Callindata u : callindata) {
                            tableModel.addRow(new String[]{u.CallinName, u.CallName, u.CallDorm, u.Relation, u.CerName
                            ,u.CerNum, u.Watch, u.CallDate, u.EndDate, u.EndTime});
            }
                    // The name is cleared after every name query, so repeating it means typing the
                    // name again.
                    txtinName.setText("");
                }
            }
        });


        // Shown last so all components are in place first; with no close operation set, closing
        // the window only hides it.
        frmslet.setVisible(true);
    }

}
