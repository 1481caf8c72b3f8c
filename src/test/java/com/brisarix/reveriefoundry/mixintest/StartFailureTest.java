package com.brisarix.reveriefoundry.mixintest;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartFailureTest {
	/** A start with one more mixin config, whose mixin targets a call tickServer does not make. */
	@Test
	void mixinWhoseTargetLacksTheInjectionPointFailsTheStart(@TempDir Path gameDir) throws Exception {
		String agent = ManagementFactory.getRuntimeMXBean().getInputArguments().stream()
				.filter(arg -> arg.startsWith("-javaagent:")).findFirst().orElseThrow();
		Path extra = Path.of(getClass().getResource("/brokenstart/brokenstart.mixins.json").toURI()).getParent();
		Process start = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), agent,
				"-cp", extra + File.pathSeparator + System.getProperty("java.class.path"), "standin.Launcher", "--gameDir", gameDir.toString())
				.redirectErrorStream(true).start();
		start.getOutputStream().close();
		String output = new String(start.getInputStream().readAllBytes(), StandardCharsets.UTF_8);

		assertNotEquals(0, start.waitFor());
		assertTrue(output.contains("Mixin apply failed for net.minecraft.server.MinecraftServer"), output);
		assertTrue(output.contains("Critical injection failure") && output.contains("MissingPointMixin"), output);
	}
}
