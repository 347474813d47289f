package app.core;

/** A job an API request runs. */
public class ApiJob {
}
