/*
 * Models one comment read from a JSON object. Ids and counts are doubles, flags are booleans, text
 * fields are strings, and the author is a nested Owner. The JSON constructor fills every field
 * except dateDifference, which only its setter changes. The no-argument constructor leaves all
 * fields at their Java defaults, to be filled through the setters; the comment Data class builds
 * one of these for each comment object it finds.
 */
package tr.com.jalrefen.androidsdk.response.comment;

import org.json.JSONObject;

public class Comments {

    /**
     * Numeric ids are held as doubles, so a JSON value of 42 reads back as 42.0.
     */
    private  double id;

    private  double parentId;

    private  boolean lastCommentIsRead;

    private Owner owner;

    private double ownerId;

    private double likeCount;

    private String addDate;

    private double contentId;

    private String fullName;

    private double postId;

    private  boolean ownerIsPlus;

    private String commentBody;

    private String photoGuid;

    private double hurId;

    private  boolean isUserLiked;

    /**
     * Not read from JSON; it holds whatever the last setDateDifference call stored, or null.
     */
    private String dateDifference;

    public Comments(){

    }

    /**
     * Uses the opt readers, so a missing key does not throw. A missing double becomes NaN, a
     * missing boolean becomes false, and a missing string becomes an empty string.
     */
    public Comments(JSONObject jsonObject){

        id = jsonObject.optDouble("id");
        parentId = jsonObject.optDouble("parentId");
        lastCommentIsRead = jsonObject.optBoolean("lastCommentIsRead");
        // An Owner is created on every call; when owner is absent or is not an object, null is
        // what gets passed to its constructor.
        owner = new Owner(jsonObject.optJSONObject("owner"));
        ownerId = jsonObject.optDouble("ownerId");
        // A missing likeCount reads as NaN rather than 0, and NaN compares false to every number,
        // so NaN > 0 is false.
        likeCount = jsonObject.optDouble("likeCount");
        addDate = jsonObject.optString("addDate");
        contentId = jsonObject.optDouble("contentId");
        fullName = jsonObject.optString("fullName");
        postId = jsonObject.optDouble("postId");
        ownerIsPlus = jsonObject.optBoolean("ownerIsPlus");
        commentBody = jsonObject.optString("commentBody");
        photoGuid = jsonObject.optString("photoGuid");
        hurId = jsonObject.optDouble("hurId");
        isUserLiked = jsonObject.optBoolean("isUserLiked");
    }


    public String getDateDifference() {
        return this.dateDifference;
    }

    public void setDateDifference(String dateDifference) {
        this.dateDifference = dateDifference;
    }

    public double getId() {
        return this.id;
    }
    public void setId(double id) {
        this.id = id;
    }
  

    public double getParentId() {
        return this.parentId;
    }
    public void setParentId(double parentId) {
        this.parentId = parentId;
    }
  

    public boolean getLastCommentIsRead() {
        return this.lastCommentIsRead;
    }
    public void setLastCommentIsRead(boolean lastCommentIsRead) {
        this.lastCommentIsRead = lastCommentIsRead;
    }
  

    public Owner getOwner() {
        return this.owner;
    }
    public void setOwner(Owner owner) {
        this.owner = owner;
    }
  

    public double getOwnerId() {
        return this.ownerId;
    }
    public void setOwnerId(double ownerId) {
        this.ownerId = ownerId;
    }
  

    public double getLikeCount() {
        return this.likeCount;
    }
    public void setLikeCount(double likeCount) {
        this.likeCount = likeCount;
    }
  

    public String getAddDate() {
        return this.addDate;
    }
    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }
  

    public double getContentId() {
        return this.contentId;
    }
    public void setContentId(double contentId) {
        this.contentId = contentId;
    }
  

    public String getFullName() {
        return this.fullName;
    }
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
  

    public double getPostId() {
        return this.postId;
    }
    public void setPostId(double postId) {
        this.postId = postId;
    }
  

    public boolean getOwnerIsPlus() {
        return this.ownerIsPlus;
    }
    public void setOwnerIsPlus(boolean ownerIsPlus) {
        this.ownerIsPlus = ownerIsPlus;
    }
  

    public String getCommentBody() {
        return this.commentBody;
    }
    public void setCommentBody(String commentBody) {
        this.commentBody = commentBody;
    }
  

    public String getPhotoGuid() {
        return this.photoGuid;
    }
    public void setPhotoGuid(String photoGuid) {
        this.photoGuid = photoGuid;
    }
  

    public double getHurId() {
        return this.hurId;
    }
    public void setHurId(double hurId) {
        this.hurId = hurId;
    }
  

    public boolean getIsUserLiked() {
        return this.isUserLiked;
    }
    public void setIsUserLiked(boolean isUserLiked) {
        this.isUserLiked = isUserLiked;
    }
  
}
