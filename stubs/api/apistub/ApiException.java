/* Part of the API stand-in (see ApiServer): a refused request, answered with its code and message. */
package apistub;

public class ApiException extends RuntimeException {
    public final String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }
}
