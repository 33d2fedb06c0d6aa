/*
 * Pair of ints, a first position and a length, with plain accessors. Both are 0 until set.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class Occurences implements Serializable {

    private int firstOccurence;
    private int length;

    public int getFirstOccurence() {
        return firstOccurence;
    }

    public void setFirstOccurence(int firstOccurence) {
        this.firstOccurence = firstOccurence;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
