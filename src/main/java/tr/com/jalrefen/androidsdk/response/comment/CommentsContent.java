package tr.com.jalrefen.androidsdk.response.comment;

import org.json.JSONObject;

public class CommentsContent {

    private Meta meta;

    private SocialComment socialComment;

    public CommentsContent(){

    }

    /**
     * Both parts are built on every call, and null is passed in when a key is absent or is not an
     * object.
     */
    public CommentsContent(JSONObject jsonObject){
        meta = new Meta(jsonObject.optJSONObject("meta"));
        socialComment = new SocialComment(jsonObject.optJSONObject("socialComment"));
    }

    public Meta getMeta() {
        return this.meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
  

    public SocialComment getSocialComment() {
        return this.socialComment;
    }
    public void setSocialComment(SocialComment socialComment) {
        this.socialComment = socialComment;
    }
  
}
