/*
 * Shows the recorded sales in a five-column table of instrument, customer, employee, quantity and
 * date-time, all taken as text straight from FILE with no generated identifier column. The number
 * of rows is the line count of res/nominatives/sellings.txt, and each row reads five consecutive
 * lines from a six-line block of FILE. Read errors are logged and rethrown, so the constructor
 * yields either a fully filled table or an IOException. Back disposes this window and opens a new
 * FrmGeneralStore.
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

public class FrmViewSelling {

    /*
    Frame
    */
    
    private final JFrame frame = new JFrame("Sellings");
    
    /*
    File
    */
    
    private static final String FILE = "res/general informations/sellings.txt";

    /**
     * Create the application.
     * @throws IOException
     */
    public FrmViewSelling() throws IOException {

        // The 767-pixel width is wider than the 700-pixel table viewport set below; the 100,100
        // position is replaced by the recentring two lines down.
        frame.setBounds(100, 100, 767, 311);
        frame.setResizable(false);
        frame.setLocationRelativeTo(frame);
        // Closing the window ends the program, while Back returns to the menu.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        
        /*
        North panel
        */
        
        JPanel topPanel = new JPanel();
        frame.getContentPane().add(topPanel, BorderLayout.NORTH);
        /*
        Instruction Label
        */
        
        JLabel informationLabel = new JLabel("Here's the sellings currently related to the shop");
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
        
        String[] columns = {"Instrument", "Customer", "Employee", "Quantity", "Selling's Date & Time"};

        FilesManagement fileManager = new FilesManagement();
        
        /*
        Dimensions of the columns of the table
        */
        
        int dimColumn = fileManager.readingLines("res/nominatives/sellings.txt").length;

        /*
        Table
        */
        
        String[][] data = new String[dimColumn][columns.length];

        /*
        Filling data table
        */
        
        int indexJ = 0, indexK = 0;
        
        for(int i = 0; i < dimColumn; i++) {
            
            try {
                
                /*
                Filling the row and column
                */
                
                data[i][0] = fileManager.readingLines(FILE)[indexJ + indexK++];	//instrument
                // Postfix indexK++ uses the current offset before advancing it, so offsets 0 to 4
                // fill columns 0 to 4 in order. Each call re-reads the whole file and picks a
                // single line.
                data[i][1] = fileManager.readingLines(FILE)[indexJ + indexK++];	//customer
                data[i][2] = fileManager.readingLines(FILE)[indexJ + indexK++];	//employee
                data[i][3] = fileManager.readingLines(FILE)[indexJ + indexK++];	//quantity
                data[i][4] = fileManager.readingLines(FILE)[indexJ + indexK++];	//date and time
                
                // The stride of 6 is one more than the 5 fields read. A read that throws goes on
                // to the caller.
                indexJ += 6;
                indexK = 0;
            } catch(IOException e){
                // Logging to the root logger comes before rethrowing the same exception, so no
                // window with a partly filled table is returned.
                Logger.getLogger("").log(Level.WARNING, new InOutManagementException().messageToShow());
                throw e;
            }
        }

        /*
        Table
        */
        
        JTable table = new JTable(data, columns);
        table.getTableHeader().setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 12));
        table.setPreferredScrollableViewportSize(new Dimension(700, 150));
        // The table fills the whole 150-pixel-high viewport even when there are few sales.
        table.setFillsViewportHeight(true);

        JScrollPane scrollPane = new JScrollPane(table);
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
                // Each press creates a fresh menu rather than reusing an earlier one.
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
