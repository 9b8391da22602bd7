/*
 * Builds a window for recording the outcome of repair requests. A table lists the rows returned by
 * gongneng.select13(). The read button copies the selected row's record from gongneng.select14
 * into the form. The submit button sends the fee, the remark and the chosen repair date back
 * through gongneng.update12. The read and submit handlers share the static gongneng.EditUserId, so
 * a row must be read before submit for the update to reach it.
 */
package config;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

public class  wupinweixiu1chulijieguo extends JFrame {

    public JTextField txtCode;
    public JTextField txtReportTime;
    public JTextField txtDormNum;
    public JTextField txtStuName;
    /**
     * Only txtUpkeep and txtRemark stay editable; they supply the fee and remark that submit
     * sends, while the other fields just show the record that was read.
     */
    public JTextField txtUpkeep;
    public JTextField txtServiceDate;
    public JTextField txtRemark;
    public JTextField txtServiceGoods;

    public wupinweixiu1chulijieguo(){
        this.setTitle("物品维修处理");
        this.setSize( 950,700);
        this.setLocation( 660,300);
        Font ft = new Font("仿宋",Font.PLAIN,20);
        // With a null layout every component is placed by setBounds, so moving one means changing
        // its coordinates by hand.
        this.setLayout(null);

        JPanel t21 = new JPanel();
        t21.setBounds(30,30,820,280);
        this.add(t21);
        JTable table;
        table  = new JTable();
        table.setPreferredScrollableViewportSize(new Dimension(800, 230));
        // Column 0 holds the code that the read button parses as the record id, so the column
        // order here must match the row arrays added below.
        DefaultTableModel model = new DefaultTableModel();
        table.setModel(model);
        model.setColumnIdentifiers(new String[]{"代号", "姓名", "寝室号", "维修物品", "报修日期", "维修费", "维修日期"
                , "备注"});
        t21.add(new JScrollPane(table));
        // 表格清空
        model.setRowCount(0);
        // Rows are loaded once when the window opens; submitting a change does not reload them, so
        // the table keeps showing the old fee and date until a new window is opened.
        for (clsUser user:gongneng.select13()) {
            model.addRow(new String[]{user.Code,user.StuName,user.DormNum,user.ServiceGoods,user.ReportTime,user.Upkeep
                    ,user.ServiceDate,user.Remark});
        }

        JLabel t4 = new JLabel("代号");
        t4.setBounds(30,340,80,40);
        t4.setFont(ft);
        this.add(t4);

        JLabel t5 = new JLabel("姓名");
        t5.setBounds(320,340,80,40);
        t5.setFont(ft);
        this.add(t5);

        txtCode = new JTextField();
        txtCode.setEditable(false);
        txtCode.setBounds(120,340,150,40);
        this.add(txtCode);

        txtStuName = new JTextField();
        txtStuName.setEditable(false);
        txtStuName.setBounds(400,340,150,40);
        this.add(txtStuName);

        JLabel t10 = new JLabel("寝室号");
        t10.setBounds(610,340,80,40);
        t10.setFont(ft);
        this.add(t10);

        txtDormNum = new JTextField();
        txtDormNum.setEditable(false);
        txtDormNum.setBounds(690,340,150,40);
        this.add(txtDormNum);

        JLabel t6 = new JLabel("所修物");
        t6.setBounds(30,400,80,40);
        t6.setFont(ft);
        this.add(t6);

        JLabel t7 = new JLabel("报修日期");
        t7.setBounds(320,400,80,40);
        t7.setFont(ft);
        this.add(t7);

        txtServiceGoods = new JTextField();
        txtServiceGoods.setEditable(false);
        txtServiceGoods.setBounds(120,400,150,40);
        this.add(txtServiceGoods);

        txtReportTime = new JTextField();
        txtReportTime.setEditable(false);
        txtReportTime.setBounds(400,400,150,40);
        this.add(txtReportTime);

        JLabel t8 = new JLabel("维修费");
        t8.setBounds(30,460,80,40);
        t8.setFont(ft);
        this.add(t8);

        txtUpkeep = new JTextField();
        txtUpkeep.setBounds(120,460,150,40);
        this.add(txtUpkeep);

        JLabel t11 = new JLabel("维修日期");
        t11.setBounds(320,460,100,40);
        t11.setFont(ft);
        this.add(t11);

        // date and sdf are shared with the submit handler; date is fixed when the window is built,
        // so a window left open past midnight still offers the earlier day.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        JXDatePicker datepick = new JXDatePicker();
        datepick.setDate(date);
        datepick.setBounds(400,460,150,40);
        this.add(datepick);

        JButton t12 = new JButton("读取");
        t12.setBounds(690,460,120,40);
        this.add(t12);

        JLabel t3 = new JLabel("备注");
        t3.setBounds(30, 520, 80, 40);
        t3.setFont(ft);
        this.add(t3);

        txtRemark = new JTextField();
        txtRemark.setBounds(120, 520, 400, 40);
        this.add(txtRemark);


        JButton t14 = new JButton("提交");
        t14.setBounds(330, 580, 120, 40);
        this.add(t14);

        JButton t19 = new JButton("重置");
        t19.setBounds(480, 580, 120, 40);
        this.add(t19);

        JButton t20 = new JButton("取消");
        t20.setBounds(630, 580, 120, 40);
        this.add(t20);


        t12.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // 未选中行时不读取
                if (table.getSelectedRow() == -1) {
                    return;
                }
                // The code cell of the selected row must be an integer string, otherwise
                // Integer.valueOf throws NumberFormatException and the form is left unchanged.
                String id = String.valueOf(table.getValueAt(table.getSelectedRow(), 0));
                // Storing the id in the shared static field is what lets submit find the record
                // later; it stays set until another row is read.
                gongneng.EditUserId = Integer.valueOf(id);

                // Only a code cell holding -1 skips the lookup; any other id goes to select14.
                if (gongneng.EditUserId != -1) {
                    clsUser user = gongneng.select14(gongneng.EditUserId);
                    txtCode.setText(user.Code);
                    txtStuName.setText(user.StuName);
                    txtDormNum.setText(user.DormNum);
                    txtServiceGoods.setText(user.ServiceGoods);
                    txtReportTime.setText(user.ReportTime);
                    // The repair date is not copied back, so the picker keeps whatever date it
                    // already shows.
                    txtUpkeep.setText(user.Upkeep);
                    txtRemark.setText(user.Remark);
                }
            }
        });

        t14.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Only fee, remark, repair date and id are filled in; the other clsUser fields are
                // left unset for update12.
                clsUser user = new clsUser();
                user.Upkeep = txtUpkeep.getText().trim();
                user.Remark = txtRemark.getText().trim();

                Date ServiceDateTime = datepick.getDate();
                // Formatted as yyyy-MM-dd with zero padding, so month 3, day 5 ends in "-03-05". A
                // cleared picker gives the date the window opened with.
                user.ServiceDate = sdf.format(ServiceDateTime != null ? ServiceDateTime : date);
                // The id comes from the last read, not from the current table selection, so
                // selecting another row without pressing read still updates the earlier record.
                user.id = String.valueOf(gongneng.EditUserId);

                int result = gongneng.update12(user);
                // Any positive count is taken as success; zero or a negative result shows the
                // retry message.
                if (result > 0) {
                    JOptionPane.showMessageDialog(null, "处理成功！");
                } else {
                    JOptionPane.showMessageDialog(null, "处理失败，请重新尝试 ！");
                }

            }
        });

        t19.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                // Reset clears only the text fields; EditUserId and the picker date are left as
                // they are, so a submit right after reset still targets the last read record with
                // an empty fee and remark.
                txtCode.setText("");
                txtStuName.setText("");
                txtDormNum.setText("");
                txtServiceGoods.setText("");
                txtReportTime.setText("");
                txtUpkeep.setText("");
                txtRemark.setText("");
            }
        });

        t20.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // dispose closes just this window; the rest of the program keeps running.
                wupinweixiu1chulijieguo.this.dispose();
            }
        });
        this.setVisible(true);
    }
}
