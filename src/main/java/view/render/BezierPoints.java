/*
 * Holds the two control points and the vertex of one Bezier segment as mutable PointF objects. The
 * setters change these objects in place, so a PointF returned by a getter reflects later set
 * calls.
 */
package view.render;

import android.graphics.PointF;

public class BezierPoints {

    private final PointF controlPoint1;

    private final PointF controlPoint2;

    private final PointF vertex;

    /**
     * Starts with all three points at 0,0.
     */
    public BezierPoints() {

        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    public BezierPoints(PointF controlPoint1, PointF controlPoint2, PointF vertex) {

        // Keeps the given PointF objects themselves. Changes made through the setters therefore
        // also show up for the caller that passed them in.
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;

    }

    public PointF getControlPoint1() {
        return this.controlPoint1;
    }

    public PointF getControlPoint2() {
        return this.controlPoint2;
    }

    public PointF getVertex() {
        return this.vertex;
    }

    public void setControlPoint1(float x, float y) {

        controlPoint1.x = x;
        controlPoint1.y = y;

    }

    public void setControlPoint2(float x, float y) {

        controlPoint2.x = x;
        controlPoint2.y = y;

    }

    public void setVertex(float x, float y) {
        vertex.x = x;
        vertex.y = y;

    }

    @Override
    public String toString() {
        // Two decimals per coordinate, with the vertex first, for example v=1.00,2.50
        // cp1=0.00,0.00 cp2=3.25,4.00.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", this.vertex.x, this.vertex.y, this.controlPoint1.x, this.controlPoint1.y, this.controlPoint2.x, this.controlPoint2.y);
    }
}
