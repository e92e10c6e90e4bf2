/*
 * Draws a regular polygon centred in the component; setNPoints computes its vertices once from the
 * current size, and paint fills the polygon in cyan with a black outline.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Polygon;

public class WielokatForemnyBean extends Component
{
    final static double
        PI = Math.PI,
        PI2 = PI*2.0,
        PI_2 = PI/2.0,
        PI_4 = PI/4.0,
        PI_8 = PI/8.0;

    WielokatForemnyBean()
    {
    }

    Polygon poly;

    public void paint(Graphics g)
    {
        g.setColor(Color.black);
        if (poly != null)
        {
            g.setColor(Color.cyan);
            g.fillPolygon(poly);
            g.setColor(Color.black);
            g.drawPolygon(poly);
        }
    }

    public void setNPoints(int n)
    {
        int x_size = getSize().width-1;
        int y_size = getSize().height-1;
        // The radius is half the height, so the polygon fits vertically; at 200×200, r is 99 and
        // the centre is (99,99).
        int r = y_size/2;
        poly = null;
        // Fewer than three vertices leaves poly null, so paint draws nothing, and counts above 100
        // are capped.
        if (n >= 3)
        {
            if (n > 100) n = 100;

            poly = new Polygon();
            for (int i = 0; i < n; i++)
            {
                // Vertex 0 is at the top and later ones run clockwise on screen; for n=4 at
                // 200×200 they are (99,0), (198,99), (99,198) and (0,99).
                double phi = (PI2*i)/n;
                int x = x_size/2+(int)(r*Math.sin(phi));
                int y = y_size/2-(int)(r*Math.cos(phi));
                poly.addPoint(x,y);
            }
        }
    }
}
