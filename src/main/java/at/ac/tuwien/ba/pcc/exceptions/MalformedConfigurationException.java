package at.ac.tuwien.ba.pcc.exceptions;

/**
 * A {@link MalformedConfigurationException} can occur when trying to configure the PC Client.
 */
public class MalformedConfigurationException extends RuntimeException {
    /**
     * Unchecked, so configuration errors propagate without throws clauses, keeping the cause.
     */
    public MalformedConfigurationException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
