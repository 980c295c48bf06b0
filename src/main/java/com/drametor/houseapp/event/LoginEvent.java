/*
 * Has no fields or methods, so only its type carries meaning to a receiver.
 */
package com.drametor.houseapp.event;

public class LoginEvent {
}
