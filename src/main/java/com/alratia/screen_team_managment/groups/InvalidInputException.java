/*
 * Data-less error that TagInputView shows as an invalid-input field message.
 */
package com.alratia.screen_team_managment.groups;

public final class InvalidInputException extends Throwable { }
