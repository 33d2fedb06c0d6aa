/*
 * Maps numeric status codes to named match states: codes 0 to 5 are stages of play, and 70 and 71
 * mean postponed and cancelled.
 */
package tr.com.misalor.androidsdk.model.common;

import java.io.Serializable;

public enum MatchStatus implements Serializable {
    NOT_STARTED(0),
    PLAYING(1),
    HALFTIME(2),
    FINISHED(3),
    EXTENSIONS(4),
    PENALTIES(5),
    POSTPONED(70),
    CANCELLED(71);

    int val;

    MatchStatus(int value) {
        val = value;
    }

    public int toInt() {
        return val;
    }

    /**
     * Inverse of toInt for the eight codes. Any other value, such as 6, falls back to NOT_STARTED,
     * so this never returns null.
     */
    static MatchStatus fromInt(int value) {
        switch(value) {
            case 0:
                return NOT_STARTED;
            case 1:
                return PLAYING;
            case 2:
                return HALFTIME;
            case 3:
                return FINISHED;
            case 4:
                return EXTENSIONS;
            case 5:
                return PENALTIES;
            case 70:
                return POSTPONED;
            case 71:
                return CANCELLED;
            default:
                return NOT_STARTED;
        }
    }
}
