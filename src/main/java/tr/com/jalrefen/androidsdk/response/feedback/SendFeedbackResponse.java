/*
 * A feedback reply that carries only its Meta, in a public field.
 */
package tr.com.jalrefen.androidsdk.response.feedback;

import java.io.Serializable;

import tr.com.jalrefen.androidsdk.response.content.Meta;

public class SendFeedbackResponse implements Serializable {

    public Meta meta;
}
