/*
 * Checks through reflection that the logback annotations are kept at runtime, that class-level
 * LogbackBean and LogbackTable pass to subclasses, and which members fall back to defaults. It
 * also compiles small sources to show which uses the compiler rejects.
 */
package com.github.selnotix.logback.miner.annotation;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import javax.tools.ToolProvider;
import org.junit.Test;

public class LogbackAnnotationsTest {
    /**
     * Event carries every class-level annotation, some members set and others left to their
     * defaults, so one class serves all the lookups below.
     */
    @LogbackBean("event")
    @LogbackTable("event_log")
    @LogbackSql(sqlId = "insert")
    @LogbackRollingSql(tableNamePattern = "event_%s", sqlFile = "roll.sql")
    static class Event {
        @LogbackColumn("msg")
        String message;

        @LogbackSkip
        String raw;
    }

    /**
     * SubEvent declares nothing, so any annotation found on it must have come from Event.
     */
    static class SubEvent extends Event {
    }

    /**
     * Plain leaves out the value, which shows the default is the empty string.
     */
    @LogbackBean
    static class Plain {
    }

    @Test
    public void beanValueGivenOrEmptyAndInherited() {
        assertEquals("event", SubEvent.class.getAnnotation(LogbackBean.class).value());
        assertEquals("", Plain.class.getAnnotation(LogbackBean.class).value());
    }

    @Test
    public void tableValueInherited() {
        assertEquals("event_log", SubEvent.class.getAnnotation(LogbackTable.class).value());
    }

    @Test
    public void columnValueReadFromField() throws Exception {
        assertEquals("msg", Event.class.getDeclaredField("message").getAnnotation(LogbackColumn.class).value());
    }

    @Test
    public void skipOnMarkedFieldOnly() throws Exception {
        assertTrue(Event.class.getDeclaredField("raw").isAnnotationPresent(LogbackSkip.class));
        assertFalse(Event.class.getDeclaredField("message").isAnnotationPresent(LogbackSkip.class));
    }

    @Test
    public void sqlMembersGivenOrDefaults() {
        LogbackSql sql = Event.class.getAnnotation(LogbackSql.class);
        // Only sqlId was set, so sqlFile falls back to "" and sqlClass to Void.class.
        assertEquals(Arrays.asList("", Void.class, "insert"), Arrays.asList(sql.sqlFile(), sql.sqlClass(), sql.sqlId()));
    }

    @Test
    public void rollingSqlMembersGivenOrDefaults() {
        LogbackRollingSql sql = Event.class.getAnnotation(LogbackRollingSql.class);
        assertEquals(Arrays.asList("event_%s", "roll.sql", Void.class, ""),
                Arrays.asList(sql.tableNamePattern(), sql.sqlFile(), sql.sqlClass(), sql.sqlId()));
    }

    @Test
    public void compilerRefusesMisuse() throws Exception {
        // This source uses each required member and puts each annotation on an allowed target, so
        // it shows that a failure below comes from the misuse alone.
        assertTrue(compiles("@LogbackTable(\"t\") @LogbackRollingSql(tableNamePattern = \"t_%s\") class Ok { @LogbackColumn(\"c\") int f; }"));
        // Leaving out the value fails to compile here and in the next two cases, so these members
        // have no default.
        assertFalse(compiles("@LogbackTable class NoTable {}"));
        assertFalse(compiles("class NoColumn { @LogbackColumn int f; }"));
        assertFalse(compiles("@LogbackRollingSql class NoPattern {}"));
        // Field-only annotations placed on a class are rejected, which shows that their targets
        // are limited.
        assertFalse(compiles("@LogbackColumn(\"c\") class ColumnOnClass {}"));
        assertFalse(compiles("@LogbackSkip class SkipOnClass {}"));
    }

    /**
     * Writes the source to a new temporary directory as A.java, after a package declaration, so
     * the annotations resolve without imports. It then runs the system compiler with the test
     * classpath and discards the error output. Exit code 0 means the source compiled.
     */
    private static boolean compiles(String source) throws Exception {
        Path dir = Files.createTempDirectory("rules");
        Path file = Files.write(dir.resolve("A.java"), ("package com.github.selnotix.logback.miner.annotation; " + source).getBytes("UTF-8"));
        return ToolProvider.getSystemJavaCompiler().run(null, null, new ByteArrayOutputStream(),
                "-d", dir.toString(), "-cp", System.getProperty("java.class.path"), file.toString()) == 0;
    }
}
