// Stand-in for the Obsalio push SDK's user attributes: apps subclass it and add fields, which Obsalio.updateUser
// keeps under their serialized names.
package com.obsalio;

public class ObsalioUser {
}
