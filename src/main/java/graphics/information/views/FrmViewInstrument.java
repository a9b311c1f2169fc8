package graphics.information.views;

import graphics.FrmMusicalInstrumentStore;
import graphics.information.FrmGeneralStore;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.SystemColor;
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

public class FrmViewInstrument {

    /*
    Frame
    */
    
    private final JFrame frame = new JFrame("Instruments");
    
    /*
    File
    */
    
    private static final String FILE = "res/general informations/instruments.txt";  

    /**
     * Create the application.
     * @throws IOException
     */
    public FrmViewInstrument() throws IOException {

        frame.setBounds(100, 100, 1006, 314);
        frame.setResizable(false);
        frame.setLocationRelativeTo(frame);
        // Closing the window exits the program. Only Back returns to the menu.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        /*
        North panel
        */
        
        JPanel topPanel = new JPanel();
        // The same highlight color is applied to all three panels so the frame looks uniform.
        topPanel.setBackground(SystemColor.controlHighlight);
        frame.getContentPane().add(topPanel, BorderLayout.NORTH);

        /*
        Instruction Label
        */
        
        JLabel informationLabel = new JLabel("Here's the instruments currently stored at the shop");
        informationLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        topPanel.add(informationLabel);

        /*
        Center panel
        */
        
        JPanel centerPanel = new JPanel();
        centerPanel.setBackground(SystemColor.controlHighlight);
        frame.getContentPane().add(centerPanel, BorderLayout.CENTER);

        /*
        Title of the columns
        */
        
        String[] columns = {"Instrument Id", "Name", "Price", "Manufacturer", "Stockist", "Typology", "Quantity"};

        FilesManagement fileManager = new FilesManagement();
        
        // The row count comes from nominatives/instruments.txt. FILE must hold 6 lines per
        // instrument.
        int dimColumn = fileManager.readingLines("res/nominatives/instruments.txt").length;

        /*
        Table
        */
        
        String[][] data = new String[dimColumn][columns.length];

        // indexJ is the first line of the current record. indexK is the position of the field
        // within that record.
        int indexJ = 0, indexK = 0;
        
        // Each instrument uses exactly 6 lines, and all 6 are shown. Row i reads lines 6*i to
        // 6*i+5. For example, row 3 reads lines 18 to 23.
        for(int i = 0; i < dimColumn; i++) {
            
            try {
                /*
                Filling the row and column

                + the identifier starts from 1
                */
                
                data[i][0] = Integer.toString(i + 1);	//order number of instrument
                data[i][1] = fileManager.readingLines(FILE)[indexJ + indexK++];	//name of the instrument
                data[i][2] = fileManager.readingLines(FILE)[indexJ + indexK++];	//price of the instrument
                data[i][3] = fileManager.readingLines(FILE)[indexJ + indexK++];	//manufacturer of the instrument
                data[i][4] = fileManager.readingLines(FILE)[indexJ + indexK++];	//stockist of the instrument
                data[i][5] = fileManager.readingLines(FILE)[indexJ + indexK++];	//typology of the instrument
                data[i][6] = fileManager.readingLines(FILE)[indexJ + indexK++];	//quantity of the instrument
                
                // The stride must equal the number of fields read above; otherwise the records
                // would drift. A read that throws goes on to the caller.
                indexJ += 6;
                indexK = 0;
            } catch(IOException e) {
                Logger.getLogger("").log(Level.WARNING, new InOutManagementException().messageToShow());
                throw e;
            }
        }

        /*
        Table
        */
        
        JTable table = new JTable(data, columns);
        table.getTableHeader().setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 12));
        // A wide viewport is used for the seven columns. It must fit within the 1006-pixel frame
        // width set above.
        table.setPreferredScrollableViewportSize(new Dimension(900, 150));
        table.setFillsViewportHeight(true);

        JScrollPane scrollPane = new JScrollPane(table);
        centerPanel.add(scrollPane);

        /*
        South panel
        */
        
        JPanel bottomPanel = new JPanel();
        bottomPanel.setBackground(SystemColor.controlHighlight);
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
                General Store's frame of menu to go back to
                */
                
                FrmGeneralStore frmGenrStr = new FrmGeneralStore();
                frmGenrStr.getFrame().setVisible(true);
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
