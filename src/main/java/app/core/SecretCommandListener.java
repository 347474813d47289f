package app.core;

import dralalio.launcher.secretcmd.SecretCommandException;

import java.util.Map;

/**
 * Runs the secret command that was typed, looked up by name among the known commands.
 */
public final class SecretCommandListener {
    public final String command;
    public final Map<String, NoArgFunction> commands;

    public SecretCommandListener(String command, Map<String, NoArgFunction> commands) {
        this.command = command;
        this.commands = commands;
    }

    /** Runs the command and returns its result; an unknown command throws. */
    public Object handle() {
        NoArgFunction run = commands.get(command);
        if (run == null) {
            throw new SecretCommandException("Unknown command: " + command);
        }
        return run.invoke();
    }
}
