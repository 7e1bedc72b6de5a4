package app.callbacks;

public class ErrorConsumer {
}
