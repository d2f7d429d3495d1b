/*
 * Stand-in for br.com.nortemobile.networkhelper.error.NetworkException: the error IonHelper hands to
 * onError when the server answers with an HTTP status outside 2xx.
 */
package br.com.nortemobile.networkhelper.error;

public class NetworkException extends Exception {

    private final int statusCode;

    public NetworkException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
