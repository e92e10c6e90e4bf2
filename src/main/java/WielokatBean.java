/*
 * Holds a random Poly built by setNPoints and paints it scaled to the component's size; until
 * setNPoints is called it paints nothing.
 */
import java.awt.Component;
import java.awt.Graphics;

public class WielokatBean extends Component
{
    Poly poly;

    WielokatBean()
    {
    }

    public void paint(Graphics g)
    {
        if (poly != null)
            poly.paint(g,getSize().width,getSize().height);
    }

    public void setNPoints(int n)
    {
        poly = new Poly(n);
    }
}
