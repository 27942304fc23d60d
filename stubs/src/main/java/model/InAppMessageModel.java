// Stand-in for Firebase In-App Messaging's InAppMessage (renamed package).
package model;

public class InAppMessageModel {
}
