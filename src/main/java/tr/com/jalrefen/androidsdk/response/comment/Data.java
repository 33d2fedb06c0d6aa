/*
 * Builds a list of Comments, plus liked and total row counts, from a JSON object. The JSON
 * constructor accepts comments either as an array or as a single object. It turns each object into
 * a Comments, which then reads its own fields.
 */
package tr.com.jalrefen.androidsdk.response.comment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Data {

    private ArrayList<Comments> comments;

    private  double totalLikedRows;

    private  double totalRows;

    /**
     * Leaves comments null until setComments is called.
     */
    public Data(){
        
    }

    public Data(JSONObject jsonObject){

        // Created up front, so after the JSON constructor getComments returns a list, which is
        // empty when no comments are found.
        comments = new ArrayList<>();

        JSONArray commentsArray = jsonObject.optJSONArray("comments");
        if(commentsArray != null){
            int len = commentsArray.length();
            for (int i=0;i<len;i++){
                // Entries that are not objects are skipped, so an array of [object, 5, object]
                // yields two Comments.
                JSONObject jsonComment = commentsArray.optJSONObject(i);
                if(jsonComment != null){
                    comments.add(new Comments(jsonComment));
                }
            }
        }
        else {
            // a single comment may come as an object instead of an array
            JSONObject jsonComment = jsonObject.optJSONObject("comments");
            if(jsonComment != null){
                comments.add(new Comments(jsonComment));
            }
        }

        // Both counts read as NaN when their key is missing.
        totalLikedRows = jsonObject.optDouble("totalLikedRows");
        totalRows = jsonObject.optDouble("totalRows");
    }

    public ArrayList<Comments> getComments() {
        return this.comments;
    }
    public void setComments(ArrayList<Comments> comments) {
        this.comments = comments;
    }
  

    public double getTotalLikedRows() {
        return this.totalLikedRows;
    }

    public void setTotalLikedRows(double totalLikedRows) {
        this.totalLikedRows = totalLikedRows;
    }
  

    public double getTotalRows() {
        return this.totalRows;
    }
    public void setTotalRows(double totalRows) {
        this.totalRows = totalRows;
    }
  
}
