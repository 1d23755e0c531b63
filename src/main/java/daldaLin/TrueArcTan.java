package daldaLin;

/**
 * Wraps atan2, with fixed results whenever an argument is zero.
 */
public final class TrueArcTan {

    //* ARCTAN FUNCTION - ATAN2 WITH FIXED RESULTS WHEN EITHER ARGUMENT IS ZERO *//
    public static final double ArcTan(double OppoID, double AdjID) {
        double TrueArcTan;

            //**    NEITHER ON AN AXIS
            if (OppoID != 0 && AdjID != 0) {
                TrueArcTan = Math.atan2(OppoID, AdjID);
            }

            //**    AdjID ZERO
            else if (AdjID == 0) {
                if (OppoID >= 0) {
                    TrueArcTan = Math.PI / 2;
                } else {
                    TrueArcTan = -Math.PI / 2;
                }
            }

            //**    OppoID ZERO
            else if (AdjID > 0) {
                TrueArcTan = 0;
            }
            else {
                // Zero opposite with negative adjacent gives -π, where atan2 gives +π. Both zero
                // gives π/2.
                TrueArcTan = -Math.PI;
            }

            return TrueArcTan;
    }
};
