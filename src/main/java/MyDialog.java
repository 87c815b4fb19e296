/*
 * Gives dialogs a black background, white text and a grid-bag layout, and hides them when the user
 * closes the window. Subclasses place each component with one of the constrain overloads, which
 * fill a fresh GridBagConstraints and add the component to the given container. The dialog listens
 * to its own window events; of these only windowClosing acts, calling zavri.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

class MyDialog extends Dialog implements WindowListener{

     GridBagLayout gridbag=new GridBagLayout();

     public MyDialog(Frame frame,boolean modalita){
          super(frame,modalita);
          setLayout(gridbag);
          setBackground(Color.black);setForeground(Color.white);
          addWindowListener(this);
     }

     public MyDialog(Frame frame,String text, boolean modalita){
          super(frame,text,modalita);
          setLayout(gridbag);
          setBackground(Color.black);setForeground(Color.white);
          addWindowListener(this);
     }
     
     /**
      * The container must use a GridBagLayout, since its layout is cast to that type before the
      * constraints are stored; any other layout throws ClassCastException.
      */
     public void constrain(     Container container,
                                Component component,
                                int grid_x,
                                int grid_y,
                                int grid_width,
                                int grid_height,
                                int fill,
                                int anchor,
                                double weight_x,
                                double weight_y,
                                int top,
                                int left,
                                int bottom,
                                int right){
  
          GridBagConstraints gbc = new GridBagConstraints();
          gbc.gridx=grid_x;
          gbc.gridy=grid_y;
          gbc.gridheight=grid_height;
          gbc.gridwidth=grid_width;
          gbc.fill=fill;
          gbc.anchor=anchor;
          gbc.weightx=weight_x;
          gbc.weighty=weight_y;
          // Insets are only set when the four margins sum above zero; otherwise the default zero
          // insets stay.
          if(top+bottom+left+right>0){
               gbc.insets=new Insets(top,left,bottom,right);
          }
          ((GridBagLayout)container.getLayout()).setConstraints(component,gbc);
          // Adding without a constraints object keeps the constraints just registered for the
          // component.
          container.add(component);
     }
  

     /**
      * Shorthand with no fill, NORTHWEST anchor, zero weights and no margins, so the component
      * keeps its preferred size.
      */
     protected void constrain(Container container,Component component,int grid_x,int grid_y,int grid_width,int grid_height){
          constrain(container,component,grid_x,grid_y,grid_width,grid_height,GridBagConstraints.NONE,GridBagConstraints.NORTHWEST,0.0,0.0,0,0,0,0);
     }

     protected void constrain(Container container,Component component,int grid_x,int grid_y,int grid_width,int grid_height,int top,int left,int bottom,int right){
          constrain(container,component,grid_x,grid_y,grid_width,grid_height,GridBagConstraints.NONE,GridBagConstraints.NORTHWEST,0.0,0.0,top,left,bottom,right);
     }

     protected void vybarvi(Component c){
          c.setBackground(Color.black);
          c.setForeground(Color.white);
     }

     /**
      * Hides rather than disposes, so the dialog keeps its components and can be shown again with
      * setVisible(true).
      */
     protected void zavri(){
          setVisible(false);
     }

     public void windowActivated(WindowEvent event){}
     public void windowClosed(WindowEvent event){}
     public void windowClosing(WindowEvent event){zavri();}
     public void windowDeactivated(WindowEvent event){}
     public void windowDeiconified(WindowEvent event){}
     public void windowIconified(WindowEvent event){}
     public void windowOpened(WindowEvent event){}
}
