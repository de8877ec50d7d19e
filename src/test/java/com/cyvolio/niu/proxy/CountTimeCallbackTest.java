/*
 * Checks CountTimeCallback through a ProxyUtil proxy of Service. Each Service method increments
 * runs so the tests can count real executions, and standard error is captured in a buffer so the
 * timing lines can be counted. Only the "true" method that returns normally should log a countTime
 * line.
 */
package com.cyvolio.niu.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cyvolio.niu.annotation.CountTime;
import com.cyvolio.niu.expression.AdapterException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CountTimeCallbackTest {

	public static class Service {
		int runs;

		@CountTime("true")
		public String timed() {
			runs++;
			return "done";
		}

		@CountTime("false")
		public void off() {
			runs++;
		}

		public void plain() {
			runs++;
		}

		@CountTime("true")
		public void fail() {
			throw new AdapterException("bad");
		}
	}

	private final ByteArrayOutputStream err = new ByteArrayOutputStream();
	private PrintStream saved;
	private Service service;

	@Before
	public void setUp() {
		saved = System.err;
		System.setErr(new PrintStream(err, true));
		service = ProxyUtil.getProxy(Service.class, new CountTimeCallback());
	}

	@After
	public void tearDown() {
		// Restores the captured stream so later tests print normally.
		System.setErr(saved);
	}

	@Test
	public void timesMarkedMethodOnce() {
		assertEquals("done", service.timed());
		assertEquals(1, service.runs);
		// Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
		// number of marker occurrences.
		assertEquals(1, err.toString().split("method:timed,countTime:", -1).length - 1);
	}

	@Test
	public void runsOtherMethodsOnceUntimed() {
		service.off();
		service.plain();
		assertEquals(2, service.runs);
		assertFalse(err.toString().contains("countTime:"));
	}

	@Test
	public void passesAdapterExceptionThrough() {
		try {
			service.fail();
		} catch (AdapterException e) {
			assertEquals("bad", e.getMessage());
			assertFalse(err.toString().contains("countTime:"));
			return;
		}
		throw new AssertionError("no exception");
	}
}
