/*
 * Displays the manufacturers as a three-column table: a running identifier from 1, a name and a
 * city. The row count is the number of lines in res/nominatives/manufacturers.txt, and each row's
 * name and city come from a three-line block of FILE whose third line is not shown. A read error
 * is logged and rethrown, so the constructor never returns a half-built window. Back disposes the
 * frame and brings up a new FrmGeneralStore menu.
 */
package graphics.information.views;

import graphics.FrmMusicalInstrumentStore;
import graphics.information.FrmGeneralStore;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

import type.classes.exceptions.InOutManagementException;
import type.managers.utils.FilesManagement;

public class FrmViewManufacturer {

    /*
    Frame
    */
    
    private final JFrame frame = new JFrame("Manufacturers");

    /*
    File
    */
    
    private static final String FILE = "res/general informations/manufacturers.txt";
    
    /**
     * Create the application.
     * @throws IOException
     */
    public FrmViewManufacturer() throws IOException {


        // Position 100,100 is overridden by the recentring below; the 587 by 291 size stays.
        frame.setBounds(100, 100, 587, 291);
        frame.setResizable(false);
        frame.setLocationRelativeTo(frame);
        // The close button exits the application; Back is the way back to the menu.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        /*
        North panel
        */
        
        JPanel topPanel = new JPanel();
        frame.getContentPane().add(topPanel, BorderLayout.NORTH);

        /*
        Instruction Label
        */
        
        JLabel informationLabel = new JLabel("Here's the manufacturers currently related to the shop");
        informationLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        topPanel.add(informationLabel);

        /*
        Center panel
        */
        
        JPanel centerPanel = new JPanel();
        frame.getContentPane().add(centerPanel, BorderLayout.CENTER);

        /*
        Title of the columns
        */
        
        String[] columns = {"Manufacturer Id", "Name", "City"};

        FilesManagement fileManager = new FilesManagement();
        
        /*
        Dimensions of the columns of the table
        */
        
        int dimManufacturerColumn = fileManager.readingLines("res/nominatives/manufacturers.txt").length;

        /*
        Table
        */
        
        String[][] data = new String[dimManufacturerColumn][columns.length];

        /*
        Filling data table
        */
        
        int indexJ = 0, indexK = 0;
        
        for(int i = 0; i < dimManufacturerColumn; i++) {
            try {
                /*
                Filling the row and column

                + the identifier starts from 1
                */
                
                data[i][0] = Integer.toString(i + 1);	//identifier
                // Each call reads the whole file again and takes one line from the returned array.
                data[i][1] = fileManager.readingLines(FILE)[indexJ + indexK++];	//name
                data[i][2] = fileManager.readingLines(FILE)[indexJ + indexK++];	//city
                
                // This is reached only when both reads succeed; an IOException goes on to the
                // caller.
                indexJ += 3;
                indexK = 0;
            } catch(IOException e) {
                // The root logger gets a warning before the original exception is passed up.
                Logger.getLogger("").log(Level.WARNING, new InOutManagementException().messageToShow());
                throw e;
            }
        }

        // Cells are editable by default, but edits only alter the data array and are not saved.
        JTable table = new JTable(data, columns);
        table.getTableHeader().setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 12));
        table.setPreferredScrollableViewportSize(new Dimension(450, 150));
        table.setFillsViewportHeight(true);

        JScrollPane scrollPane = new JScrollPane(table);
        // This font applies to the scroll pane component itself, not to the table's header or
        // cells.
        scrollPane.setFont(new Font("Times New Roman", Font.BOLD, 11));
        centerPanel.add(scrollPane);

        /*
        South panel
        */
        
        JPanel bottomPanel = new JPanel();
        frame.getContentPane().add(bottomPanel, BorderLayout.SOUTH);
        
        /*
        Back button
        */
        
        JButton backButton = new JButton("Back");
        
        /*
        if "Back" is pressed
        */
        
        backButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                
                /*
                Current frame is disposed and put invisible
                */
                
                frame.dispose();
                
                /*
                Frame of menu to go back to
                */
                
                FrmGeneralStore frmGnrlStr = new FrmGeneralStore();
                // A new menu is built on every press.
                frmGnrlStr.getFrame().setVisible(true);
            }
        });
        backButton.setBackground(new Color(248, 248, 255));
        backButton.setVerticalAlignment(SwingConstants.BOTTOM);
        backButton.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 16));
        
        bottomPanel.add(backButton);
    }

    /**
     * 
     * @return frame
     */
    
    public JFrame getFrame() {

        return frame;
    }
}
