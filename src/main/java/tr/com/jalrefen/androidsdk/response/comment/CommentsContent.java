package tr.com.jalrefen.androidsdk.response.comment;

import org.json.JSONObject;

public class CommentsContent {

    private Meta meta;

    private SocialComment socialComment;

    public CommentsContent(){

    }

    /**
     * meta stays null when its key is absent or is not an object. socialComment is built on every
     * call, and null is passed in when its key is absent or is not an object.
     */
    public CommentsContent(JSONObject jsonObject){
        JSONObject jsonMeta = jsonObject.optJSONObject("meta");
        if (jsonMeta != null) meta = new Meta(jsonMeta);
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
