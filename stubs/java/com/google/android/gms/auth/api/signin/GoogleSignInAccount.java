// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth): a signed-in account. The stand-in never signs anyone in, so none is ever made.
package com.google.android.gms.auth.api.signin;

public abstract class GoogleSignInAccount {
    public abstract String getId();

    public abstract String getEmail();

    public abstract String getGivenName();

    public abstract String getFamilyName();
}
