package com.syneria.client.domainobjects.errors

/**
 * The error body of a failed request, {"message": {"template": "..."}}, read by Gson.
 */
class ErrorResponse(val message: Message) {

    class Message(val template: String)
}
