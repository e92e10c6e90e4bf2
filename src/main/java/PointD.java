/**
 * A point with double coordinates.
 */
class PointD
{
    double x, y;

    PointD(double x, double y)
    {
        this.x = x;
        this.y = y;
    }
}
