// Stand-in for Firebase Messaging's minified transport holder that FirebaseMessaging keeps in a static field.
package com.google.firebase.messaging;

public final class a_2 {
}
