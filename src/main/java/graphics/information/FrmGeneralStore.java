/*
 * Lets the user pick one kind of store record from a combo box and opens the matching view window
 * from graphics.information.views. OK disposes this frame first, then builds the view whose label
 * equals the selected item. If that view's constructor throws IOException, reportFailure warns the
 * user and shows this same frame again. Back disposes the frame and builds a new
 * FrmChooseInformation. Closing the window from its title bar ends the program.
 */
package graphics.information;

import graphics.FrmMusicalInstrumentStore;
import graphics.information.views.FrmViewCity;
import graphics.information.views.FrmViewCustomer;
import graphics.information.views.FrmViewEmployee;
import graphics.information.views.FrmViewInstrument;
import graphics.information.views.FrmViewManufacturer;
import graphics.information.views.FrmViewSelling;
import graphics.information.views.FrmViewStockist;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import type.classes.exceptions.InOutManagementException;

/**
 * @see FrmMusicalInstrumentStore
 *
 */
@SuppressWarnings("deprecation")
public class FrmGeneralStore{
	
	/**
	 * The one window this object builds. reportFailure shows it again after it has been disposed.
	 */
	private final JFrame frame;

	/**
	 * Create the application.
	 */

	public FrmGeneralStore() {		

		// Unlike the other windows, this title is fixed here and not taken from
		// FrmMusicalInstrumentStore.getTitle.
		this.frame = new JFrame("General Store");		
		this.frame.setBounds(100, 100, 481, 105);
		this.frame.setResizable(false);
		this.frame.setLocationRelativeTo(this.frame);
		this.frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		JPanel infoPanel = new JPanel();
		this.frame.getContentPane().add(infoPanel, BorderLayout.NORTH);

		JLabel lblReferToDataBase = new JLabel("Please, select the type of information you want to reach");
		lblReferToDataBase.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		infoPanel.add(lblReferToDataBase);

		JPanel infoSel = new JPanel();
		this.frame.getContentPane().add(infoSel, BorderLayout.CENTER);

		JLabel typeLabel = new JLabel("select the type");
		typeLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		infoSel.add(typeLabel);

		JComboBox<Object> typeComboBox = new JComboBox<>();
		// These labels must match the strings in the OK handler's equals checks exactly. The array
		// model starts with its first item, City, selected, so getSelectedItem has a value before
		// the user picks anything.
		typeComboBox.setModel(new DefaultComboBoxModel<>(new String[] {"City", "Customer", "Employee", "Instrument", "Manufacturer", "Stockist", "Selling"}));
		infoSel.add(typeComboBox);
		typeComboBox.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		((JLabel) typeComboBox.getRenderer()).setHorizontalAlignment(SwingConstants.CENTER);

		JPanel BtnsPanel = new JPanel();
		this.frame.getContentPane().add(BtnsPanel, BorderLayout.SOUTH);
		BtnsPanel.setLayout(new FlowLayout());

		JButton btnOk = new JButton("OK");
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// This frame is disposed before the selected view is built; if that view's
				// constructor throws IOException, the user is told and this frame shows again.
				FrmGeneralStore.this.frame.dispose();

				// Each branch runs only when the selected label equals its string. An item with no
				// matching branch would end with this frame disposed and no window shown.
				if(typeComboBox.getSelectedItem().equals("City")) {

					try {
						FrmViewCity frmVwCt= new FrmViewCity();
						frmVwCt.getFrame().setVisible(true);
					}catch(IOException io) {
						// The City branch logs the exception's message at WARNING level on the
						// root logger, while the other branches print a fixed line to standard
						// error. Every branch then calls reportFailure.
						Logger.getLogger("").log(Level.WARNING, new InOutManagementException().messageToShow());
						FrmGeneralStore.this.reportFailure();
					}

				}else if(typeComboBox.getSelectedItem().equals("Customer")){

					try {
						FrmViewCustomer frmVwCust= new FrmViewCustomer();
						frmVwCust.getFrame().setVisible(true);
					}catch(IOException io) {
						System.err.println("Something wrong occured during IO operations");
						FrmGeneralStore.this.reportFailure();
					}

				}else if(typeComboBox.getSelectedItem().equals("Employee")){

					try {
						FrmViewEmployee frmVwEmp= new FrmViewEmployee();
						frmVwEmp.getFrame().setVisible(true);
					}catch(IOException io) {
						System.err.println("Something wrong occured during IO operations");
						FrmGeneralStore.this.reportFailure();
					}

				}else if(typeComboBox.getSelectedItem().equals("Instrument")){

					try {
						FrmViewInstrument frmVwInst= new FrmViewInstrument();
						frmVwInst.getFrame().setVisible(true);
					}catch(IOException io) {
						System.err.println("Something wrong occured during IO operations");
						FrmGeneralStore.this.reportFailure();
					}

				}else if(typeComboBox.getSelectedItem().equals("Manufacturer")){

					try {
						FrmViewManufacturer frmVwManf= new FrmViewManufacturer();
						frmVwManf.getFrame().setVisible(true);
					}catch(IOException io) {
						System.err.println("Something wrong occured during IO operations");
						FrmGeneralStore.this.reportFailure();
					}

				}else if(typeComboBox.getSelectedItem().equals("Stockist")){

					try {
						FrmViewStockist frmVwStck= new FrmViewStockist();
						frmVwStck.getFrame().setVisible(true);
					}catch(IOException io) {
						System.err.println("Something wrong occured during IO operations");
						FrmGeneralStore.this.reportFailure();
					}

				}else if(typeComboBox.getSelectedItem().equals("Selling")){

					try {
						FrmViewSelling frmVwSll= new FrmViewSelling();
						frmVwSll.getFrame().setVisible(true);
					}catch(IOException io) {
						System.err.println("Something wrong occured during IO operations");
						FrmGeneralStore.this.reportFailure();
					}

				}
			}
		});
		btnOk.setForeground(SystemColor.menuText);
		btnOk.setBackground(new Color(248, 248, 255));
		btnOk.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 16));
		// OK and Back are added to infoSel beside the combo box, not to BtnsPanel.
		infoSel.add(btnOk);

		JButton btnBack = new JButton("Back");
		btnBack.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Builds a new FrmChooseInformation instead of reusing an earlier one.
				FrmGeneralStore.this.frame.dispose();
				FrmChooseInformation frmChInf= new FrmChooseInformation();
				frmChInf.getFrame().setVisible(true);
			}
		});
		btnBack.setVerticalAlignment(SwingConstants.BOTTOM);
		btnBack.setBackground(new Color(248, 248, 255));
		btnBack.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 16));
		infoSel.add(btnBack);
	}

	public JFrame getFrame() {
		return this.frame;
	}	

	/**
	 * Tells the user that the chosen view couldn't be read and shows this frame again.
	 */
	private void reportFailure() {
		// The warning text comes from InOutManagementException.messageToShow. A null parent means
		// the dialog has no owner window.
		JOptionPane.showMessageDialog(null, new InOutManagementException().messageToShow(), "General Store", JOptionPane.WARNING_MESSAGE);
		// A disposed frame can be shown again, so this brings the selection window back with its
		// combo box choice kept.
		this.frame.setVisible(true);
	}
}
