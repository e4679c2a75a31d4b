/*
 * Data-less error that TagInputView shows as a required-field message.
 */
package com.alratia.screen_team_managment.groups;

public final class RequiredFieldException extends Throwable { }
