// Stand-in for Firebase common KTX (com.google.firebase:firebase-common-ktx): the receiver of the KTX entry points.
package com.google.firebase.ktx

object Firebase
