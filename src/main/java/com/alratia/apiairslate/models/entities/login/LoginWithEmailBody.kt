/*
 * Request body with username and password at the top level, without the meta wrapper the other
 * bodies use.
 */
package com.alratia.apiairslate.models.entities.login

data class LoginWithEmailBody(val username:String, val password:String)
